/*
 * Holds typed references to the views of the activity_prem_due_quot layout, so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree from the layout
 * resource and hands it to bind. bind finds each required child by id and passes them all to the
 * private constructor; it can also be called directly on a tree that already exists. Because the
 * constructor is private and only bind calls it, every public field points to a view found under
 * the same root, and the object never changes afterwards. If any required id is missing, bind
 * throws instead of returning a partial binding.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.co.lanleto.smartguru.R;

public final class ActivityPremDueQuotBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same view that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to one view that bind found under the root. The fields are
   * final, so binding a different tree means calling bind again and using the new object.
   */
  @NonNull
  public final TextView TxtPDCommDate;

  @NonNull
  public final TextView TxtPDFUP;

  @NonNull
  public final TextView TxtPDInsuredName;

  @NonNull
  public final TextView TxtPDPayMode;

  @NonNull
  public final TextView TxtPDPlan;

  @NonNull
  public final TextView TxtPDPlanName;

  @NonNull
  public final TextView TxtPDPolicyNo;

  @NonNull
  public final TextView TxtPDPremium;

  @NonNull
  public final TextView TxtPDPremiumGST;

  @NonNull
  public final MaterialCardView bnkcardFlyer;

  @NonNull
  public final MaterialCardView bnkcardPDF;

  @NonNull
  public final MaterialCardView bnkcardShareAction;

  @NonNull
  public final MaterialCardView bnkcardpremduealert;

  @NonNull
  public final LinearLayout lnrHdr;

  @NonNull
  public final LinearLayout lnrShareAction;

  @NonNull
  public final LinearLayout lnraddress;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so it just stores the
   * references. Several parameters share the type TextView, so the argument order here must match
   * the call in bind; a swap would still compile.
   */
  private ActivityPremDueQuotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtPDCommDate, @NonNull TextView TxtPDFUP,
      @NonNull TextView TxtPDInsuredName, @NonNull TextView TxtPDPayMode,
      @NonNull TextView TxtPDPlan, @NonNull TextView TxtPDPlanName,
      @NonNull TextView TxtPDPolicyNo, @NonNull TextView TxtPDPremium,
      @NonNull TextView TxtPDPremiumGST, @NonNull MaterialCardView bnkcardFlyer,
      @NonNull MaterialCardView bnkcardPDF, @NonNull MaterialCardView bnkcardShareAction,
      @NonNull MaterialCardView bnkcardpremduealert, @NonNull LinearLayout lnrHdr,
      @NonNull LinearLayout lnrShareAction, @NonNull LinearLayout lnraddress, @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.TxtPDCommDate = TxtPDCommDate;
    this.TxtPDFUP = TxtPDFUP;
    this.TxtPDInsuredName = TxtPDInsuredName;
    this.TxtPDPayMode = TxtPDPayMode;
    this.TxtPDPlan = TxtPDPlan;
    this.TxtPDPlanName = TxtPDPlanName;
    this.TxtPDPolicyNo = TxtPDPolicyNo;
    this.TxtPDPremium = TxtPDPremium;
    this.TxtPDPremiumGST = TxtPDPremiumGST;
    this.bnkcardFlyer = bnkcardFlyer;
    this.bnkcardPDF = bnkcardPDF;
    this.bnkcardShareAction = bnkcardShareAction;
    this.bnkcardpremduealert = bnkcardpremduealert;
    this.lnrHdr = lnrHdr;
    this.lnrShareAction = lnrShareAction;
    this.lnraddress = lnraddress;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremDueQuotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremDueQuotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root gets layout
    // parameters suited to it, and the next lines do the attaching.
    View root = inflater.inflate(R.layout.activity_prem_due_quot, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremDueQuotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.TxtPDCommDate;
      TextView TxtPDCommDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtPDCommDate == null) {
        break missingId;
      }

      id = R.id.TxtPDFUP;
      TextView TxtPDFUP = ViewBindings.findChildViewById(rootView, id);
      if (TxtPDFUP == null) {
        break missingId;
      }

      id = R.id.TxtPDInsuredName;
      TextView TxtPDInsuredName = ViewBindings.findChildViewById(rootView, id);
      if (TxtPDInsuredName == null) {
        break missingId;
      }

      id = R.id.TxtPDPayMode;
      TextView TxtPDPayMode = ViewBindings.findChildViewById(rootView, id);
      if (TxtPDPayMode == null) {
        break missingId;
      }

      id = R.id.TxtPDPlan;
      TextView TxtPDPlan = ViewBindings.findChildViewById(rootView, id);
      if (TxtPDPlan == null) {
        break missingId;
      }

      id = R.id.TxtPDPlanName;
      TextView TxtPDPlanName = ViewBindings.findChildViewById(rootView, id);
      if (TxtPDPlanName == null) {
        break missingId;
      }

      id = R.id.TxtPDPolicyNo;
      TextView TxtPDPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (TxtPDPolicyNo == null) {
        break missingId;
      }

      id = R.id.TxtPDPremium;
      TextView TxtPDPremium = ViewBindings.findChildViewById(rootView, id);
      if (TxtPDPremium == null) {
        break missingId;
      }

      id = R.id.TxtPDPremiumGST;
      TextView TxtPDPremiumGST = ViewBindings.findChildViewById(rootView, id);
      if (TxtPDPremiumGST == null) {
        break missingId;
      }

      id = R.id.bnkcardFlyer;
      MaterialCardView bnkcardFlyer = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardFlyer == null) {
        break missingId;
      }

      id = R.id.bnkcardPDF;
      MaterialCardView bnkcardPDF = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardPDF == null) {
        break missingId;
      }

      id = R.id.bnkcardShareAction;
      MaterialCardView bnkcardShareAction = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardShareAction == null) {
        break missingId;
      }

      id = R.id.bnkcardpremduealert;
      MaterialCardView bnkcardpremduealert = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardpremduealert == null) {
        break missingId;
      }

      id = R.id.lnrHdr;
      LinearLayout lnrHdr = ViewBindings.findChildViewById(rootView, id);
      if (lnrHdr == null) {
        break missingId;
      }

      id = R.id.lnrShareAction;
      LinearLayout lnrShareAction = ViewBindings.findChildViewById(rootView, id);
      if (lnrShareAction == null) {
        break missingId;
      }

      id = R.id.lnraddress;
      LinearLayout lnraddress = ViewBindings.findChildViewById(rootView, id);
      if (lnraddress == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here.
      return new ActivityPremDueQuotBinding((ConstraintLayout) rootView, TxtPDCommDate, TxtPDFUP,
          TxtPDInsuredName, TxtPDPayMode, TxtPDPlan, TxtPDPlanName, TxtPDPolicyNo, TxtPDPremium,
          TxtPDPremiumGST, bnkcardFlyer, bnkcardPDF, bnkcardShareAction, bnkcardpremduealert,
          lnrHdr, lnrShareAction, lnraddress, viewBottom, viewTop);
    }
    // Turns the numeric id into its resource name through the root's resources, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
