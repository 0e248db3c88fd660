/*
 * Gives typed, non-null access to the views of the activity_revival_quot layout. inflate builds
 * the tree from that layout and passes its root to bind, and bind can also be called on its own
 * for a tree that already exists. bind resolves twenty-five required ids one after another and
 * constructs the binding only after every one is found, so no field of a built instance is null.
 * If an id is absent, the search stops at that id and a NullPointerException names it.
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

public final class ActivityRevivalQuotBinding implements ViewBinding {
  /**
   * The layout's top view, the same object given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView TxtCommDateRev;

  @NonNull
  public final TextView TxtFUPRev;

  @NonNull
  public final TextView TxtInsuredNameRev;

  @NonNull
  public final TextView TxtMaturityDateRev;

  @NonNull
  public final TextView TxtPayModeRev;

  @NonNull
  public final TextView TxtPlanName;

  @NonNull
  public final TextView TxtPlanRev;

  @NonNull
  public final TextView TxtPolicyNoRev;

  @NonNull
  public final TextView TxtPremiumGSTRev;

  @NonNull
  public final TextView TxtPremiumRev;

  @NonNull
  public final TextView TxtRateOfInterrestRev;

  @NonNull
  public final TextView TxtRevivalAmtRev;

  @NonNull
  public final TextView TxtRevivalFeeRev;

  /**
   * Typed as the Material Components MaterialCardView. The layout must declare that class or a
   * subclass at this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView bnkcardFlyer;

  @NonNull
  public final MaterialCardView bnkcardShareAction;

  @NonNull
  public final MaterialCardView bnkcardpremduealert;

  @NonNull
  public final TextView lblRevAmt;

  @NonNull
  public final TextView lblRevDate;

  @NonNull
  public final TextView lblRevFee;

  @NonNull
  public final LinearLayout lnrHdr;

  @NonNull
  public final LinearLayout lnrPremGST;

  @NonNull
  public final LinearLayout lnrShareAction;

  @NonNull
  public final LinearLayout lnraddress;

  /**
   * Declared as plain View, so any view class at R.id.viewBottom satisfies the lookup; only a
   * missing id can fail here. The same holds for viewTop.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way to obtain an instance. The constructor only stores the
   * references and adds no checks, relying on bind to have rejected nulls first.
   */
  private ActivityRevivalQuotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtCommDateRev, @NonNull TextView TxtFUPRev,
      @NonNull TextView TxtInsuredNameRev, @NonNull TextView TxtMaturityDateRev,
      @NonNull TextView TxtPayModeRev, @NonNull TextView TxtPlanName, @NonNull TextView TxtPlanRev,
      @NonNull TextView TxtPolicyNoRev, @NonNull TextView TxtPremiumGSTRev,
      @NonNull TextView TxtPremiumRev, @NonNull TextView TxtRateOfInterrestRev,
      @NonNull TextView TxtRevivalAmtRev, @NonNull TextView TxtRevivalFeeRev,
      @NonNull MaterialCardView bnkcardFlyer, @NonNull MaterialCardView bnkcardShareAction,
      @NonNull MaterialCardView bnkcardpremduealert, @NonNull TextView lblRevAmt,
      @NonNull TextView lblRevDate, @NonNull TextView lblRevFee, @NonNull LinearLayout lnrHdr,
      @NonNull LinearLayout lnrPremGST, @NonNull LinearLayout lnrShareAction,
      @NonNull LinearLayout lnraddress, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.TxtCommDateRev = TxtCommDateRev;
    this.TxtFUPRev = TxtFUPRev;
    this.TxtInsuredNameRev = TxtInsuredNameRev;
    this.TxtMaturityDateRev = TxtMaturityDateRev;
    this.TxtPayModeRev = TxtPayModeRev;
    this.TxtPlanName = TxtPlanName;
    this.TxtPlanRev = TxtPlanRev;
    this.TxtPolicyNoRev = TxtPolicyNoRev;
    this.TxtPremiumGSTRev = TxtPremiumGSTRev;
    this.TxtPremiumRev = TxtPremiumRev;
    this.TxtRateOfInterrestRev = TxtRateOfInterrestRev;
    this.TxtRevivalAmtRev = TxtRevivalAmtRev;
    this.TxtRevivalFeeRev = TxtRevivalFeeRev;
    this.bnkcardFlyer = bnkcardFlyer;
    this.bnkcardShareAction = bnkcardShareAction;
    this.bnkcardpremduealert = bnkcardpremduealert;
    this.lblRevAmt = lblRevAmt;
    this.lblRevDate = lblRevDate;
    this.lblRevFee = lblRevFee;
    this.lnrHdr = lnrHdr;
    this.lnrPremGST = lnrPremGST;
    this.lnrShareAction = lnrShareAction;
    this.lnraddress = lnraddress;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast on
   * the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root receives no container-specific
   * layout params.
   */
  @NonNull
  public static ActivityRevivalQuotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityRevivalQuotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout params. Attaching is
    // always done by the addView below, never by the inflater.
    View root = inflater.inflate(R.layout.activity_revival_quot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks ids in declaration order, from TxtCommDateRev through viewTop. If both TxtPremiumRev
   * and lnraddress are missing, the error names TxtPremiumRev, because the lookup stops at the
   * first failure.
   */
  @NonNull
  public static ActivityRevivalQuotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after any break, it holds exactly the id that was
      // not found.
      id = R.id.TxtCommDateRev;
      // The generic result is cast to TextView on assignment. A view of another class at this id
      // throws ClassCastException rather than the missing-view error.
      TextView TxtCommDateRev = ViewBindings.findChildViewById(rootView, id);
      if (TxtCommDateRev == null) {
        break missingId;
      }

      id = R.id.TxtFUPRev;
      TextView TxtFUPRev = ViewBindings.findChildViewById(rootView, id);
      if (TxtFUPRev == null) {
        break missingId;
      }

      id = R.id.TxtInsuredNameRev;
      TextView TxtInsuredNameRev = ViewBindings.findChildViewById(rootView, id);
      if (TxtInsuredNameRev == null) {
        break missingId;
      }

      id = R.id.TxtMaturityDateRev;
      TextView TxtMaturityDateRev = ViewBindings.findChildViewById(rootView, id);
      if (TxtMaturityDateRev == null) {
        break missingId;
      }

      id = R.id.TxtPayModeRev;
      TextView TxtPayModeRev = ViewBindings.findChildViewById(rootView, id);
      if (TxtPayModeRev == null) {
        break missingId;
      }

      id = R.id.TxtPlanName;
      TextView TxtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (TxtPlanName == null) {
        break missingId;
      }

      id = R.id.TxtPlanRev;
      TextView TxtPlanRev = ViewBindings.findChildViewById(rootView, id);
      if (TxtPlanRev == null) {
        break missingId;
      }

      id = R.id.TxtPolicyNoRev;
      TextView TxtPolicyNoRev = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolicyNoRev == null) {
        break missingId;
      }

      id = R.id.TxtPremiumGSTRev;
      TextView TxtPremiumGSTRev = ViewBindings.findChildViewById(rootView, id);
      if (TxtPremiumGSTRev == null) {
        break missingId;
      }

      id = R.id.TxtPremiumRev;
      TextView TxtPremiumRev = ViewBindings.findChildViewById(rootView, id);
      if (TxtPremiumRev == null) {
        break missingId;
      }

      id = R.id.TxtRateOfInterrestRev;
      TextView TxtRateOfInterrestRev = ViewBindings.findChildViewById(rootView, id);
      if (TxtRateOfInterrestRev == null) {
        break missingId;
      }

      id = R.id.TxtRevivalAmtRev;
      TextView TxtRevivalAmtRev = ViewBindings.findChildViewById(rootView, id);
      if (TxtRevivalAmtRev == null) {
        break missingId;
      }

      id = R.id.TxtRevivalFeeRev;
      TextView TxtRevivalFeeRev = ViewBindings.findChildViewById(rootView, id);
      if (TxtRevivalFeeRev == null) {
        break missingId;
      }

      // The three MaterialCardView lookups follow the same rule as the TextView ones. Presence and
      // class are both checked, the class only through the assignment cast.
      id = R.id.bnkcardFlyer;
      MaterialCardView bnkcardFlyer = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardFlyer == null) {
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

      id = R.id.lblRevAmt;
      TextView lblRevAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblRevAmt == null) {
        break missingId;
      }

      id = R.id.lblRevDate;
      TextView lblRevDate = ViewBindings.findChildViewById(rootView, id);
      if (lblRevDate == null) {
        break missingId;
      }

      id = R.id.lblRevFee;
      TextView lblRevFee = ViewBindings.findChildViewById(rootView, id);
      if (lblRevFee == null) {
        break missingId;
      }

      id = R.id.lnrHdr;
      LinearLayout lnrHdr = ViewBindings.findChildViewById(rootView, id);
      if (lnrHdr == null) {
        break missingId;
      }

      id = R.id.lnrPremGST;
      LinearLayout lnrPremGST = ViewBindings.findChildViewById(rootView, id);
      if (lnrPremGST == null) {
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

      // Reached only after all twenty-five lookups succeed. The root is never looked up, so this
      // cast is its only check and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityRevivalQuotBinding((ConstraintLayout) rootView, TxtCommDateRev,
          TxtFUPRev, TxtInsuredNameRev, TxtMaturityDateRev, TxtPayModeRev, TxtPlanName, TxtPlanRev,
          TxtPolicyNoRev, TxtPremiumGSTRev, TxtPremiumRev, TxtRateOfInterrestRev,
          TxtRevivalAmtRev, TxtRevivalFeeRev, bnkcardFlyer, bnkcardShareAction, bnkcardpremduealert,
          lblRevAmt, lblRevDate, lblRevFee, lnrHdr, lnrPremGST, lnrShareAction, lnraddress,
          viewBottom, viewTop);
    }
    // getResourceName maps the failing integer id to its package:type/entry name, so the message
    // identifies the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when a view is missing; the caller gets this exception and no
    // partially filled fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
