/*
 * Binds the activity_claim layout to ten typed view references: four Spinners, two
 * RelativeLayouts, two TextViews, a ListView and a LinearLayout. inflate builds the tree and
 * passes the root to bind. bind looks each view up by id in field order and constructs the binding
 * only when all ten are found, with the root cast to ConstraintLayout. Otherwise it throws, naming
 * the first absent id, and since the constructor is private, bind is the only way to obtain an
 * instance.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner CboNEFTAgency;

  @NonNull
  public final Spinner CboNEFTClaimType;

  @NonNull
  public final Spinner CboNEFTMonth;

  @NonNull
  public final Spinner CboNEFTStatus;

  @NonNull
  public final TextView TxtPolCntNEFTPaid;

  /**
   * This is the app's own R.id.content, found under the bound root, not the platform
   * android.R.id.content.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView lblRecords;

  @NonNull
  public final ListView listneftclaimunpaid;

  /**
   * R.id.lnr3 also appears in ActivityBreakupPoliciesBinding. Each binding searches only under its
   * own root, so the two lnr3 fields refer to different views.
   */
  @NonNull
  public final LinearLayout lnr3;

  /**
   * Private; it receives the views in lookup order, each already known to be non-null, and only
   * stores them.
   */
  private ActivityClaimBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner CboNEFTAgency,
      @NonNull Spinner CboNEFTClaimType, @NonNull Spinner CboNEFTMonth,
      @NonNull Spinner CboNEFTStatus, @NonNull TextView TxtPolCntNEFTPaid,
      @NonNull RelativeLayout content, @NonNull RelativeLayout footer, @NonNull TextView lblRecords,
      @NonNull ListView listneftclaimunpaid, @NonNull LinearLayout lnr3) {
    this.rootView = rootView;
    this.CboNEFTAgency = CboNEFTAgency;
    this.CboNEFTClaimType = CboNEFTClaimType;
    this.CboNEFTMonth = CboNEFTMonth;
    this.CboNEFTStatus = CboNEFTStatus;
    this.TxtPolCntNEFTPaid = TxtPolCntNEFTPaid;
    this.content = content;
    this.footer = footer;
    this.lblRecords = lblRecords;
    this.listneftclaimunpaid = listneftclaimunpaid;
    this.lnr3 = lnr3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the returned root is the layout's own root;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_claim, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the message: with CboNEFTMonth and footer both absent, the
      // exception names CboNEFTMonth.
      id = R.id.CboNEFTAgency;
      // Assigning to a Spinner local checks the found view's class, so a different widget under
      // this id causes a ClassCastException instead of a break.
      Spinner CboNEFTAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboNEFTAgency == null) {
        break missingId;
      }

      id = R.id.CboNEFTClaimType;
      Spinner CboNEFTClaimType = ViewBindings.findChildViewById(rootView, id);
      if (CboNEFTClaimType == null) {
        break missingId;
      }

      id = R.id.CboNEFTMonth;
      Spinner CboNEFTMonth = ViewBindings.findChildViewById(rootView, id);
      if (CboNEFTMonth == null) {
        break missingId;
      }

      id = R.id.CboNEFTStatus;
      Spinner CboNEFTStatus = ViewBindings.findChildViewById(rootView, id);
      if (CboNEFTStatus == null) {
        break missingId;
      }

      id = R.id.TxtPolCntNEFTPaid;
      TextView TxtPolCntNEFTPaid = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntNEFTPaid == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.lblRecords;
      TextView lblRecords = ViewBindings.findChildViewById(rootView, id);
      if (lblRecords == null) {
        break missingId;
      }

      id = R.id.listneftclaimunpaid;
      ListView listneftclaimunpaid = ViewBindings.findChildViewById(rootView, id);
      if (listneftclaimunpaid == null) {
        break missingId;
      }

      id = R.id.lnr3;
      LinearLayout lnr3 = ViewBindings.findChildViewById(rootView, id);
      if (lnr3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The ConstraintLayout cast here throws
      // ClassCastException for any other root type.
      return new ActivityClaimBinding((ConstraintLayout) rootView, CboNEFTAgency, CboNEFTClaimType,
          CboNEFTMonth, CboNEFTStatus, TxtPolCntNEFTPaid, content, footer, lblRecords,
          listneftclaimunpaid, lnr3);
    }
    // Names the first missing id in lookup order, e.g. "Missing required view with ID:
    // in.co.lanleto.smartguru:id/footer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
