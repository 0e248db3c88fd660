/*
 * Binds eight views of the activity_full_name_update layout: two Spinners, two TextViews, two
 * RelativeLayouts, a ListView and a LinearLayout. Unlike the other layouts here, its root is a
 * CoordinatorLayout. inflate creates the tree and passes it to bind. bind resolves each id in
 * order and builds the object only when all are present; otherwise it throws with the first
 * missing id's name. getRoot returns the CoordinatorLayout itself.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityFullNameUpdateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Spinner CboAddressAgency;

  @NonNull
  public final Spinner CboAddressStatus;

  @NonNull
  public final TextView TxtPolCntAddress;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView lblRecords;

  @NonNull
  public final ListView listFullNameUpdate;

  @NonNull
  public final LinearLayout lnr3;

  private ActivityFullNameUpdateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner CboAddressAgency, @NonNull Spinner CboAddressStatus,
      @NonNull TextView TxtPolCntAddress, @NonNull RelativeLayout content,
      @NonNull RelativeLayout footer, @NonNull TextView lblRecords,
      @NonNull ListView listFullNameUpdate, @NonNull LinearLayout lnr3) {
    this.rootView = rootView;
    this.CboAddressAgency = CboAddressAgency;
    this.CboAddressStatus = CboAddressStatus;
    this.TxtPolCntAddress = TxtPolCntAddress;
    this.content = content;
    this.footer = footer;
    this.lblRecords = lblRecords;
    this.listFullNameUpdate = listFullNameUpdate;
    this.lnr3 = lnr3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullNameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullNameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout parameters. The addView below runs only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_full_name_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullNameUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // For example, if lblRecords is missing, the five lookups before it succeed and id is
    // R.id.lblRecords when the break runs. The error names that id, and listFullNameUpdate and
    // lnr3 are not checked.
    missingId: {
      id = R.id.CboAddressAgency;
      Spinner CboAddressAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboAddressAgency == null) {
        break missingId;
      }

      id = R.id.CboAddressStatus;
      Spinner CboAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (CboAddressStatus == null) {
        break missingId;
      }

      id = R.id.TxtPolCntAddress;
      TextView TxtPolCntAddress = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntAddress == null) {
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

      id = R.id.listFullNameUpdate;
      ListView listFullNameUpdate = ViewBindings.findChildViewById(rootView, id);
      if (listFullNameUpdate == null) {
        break missingId;
      }

      id = R.id.lnr3;
      LinearLayout lnr3 = ViewBindings.findChildViewById(rootView, id);
      if (lnr3 == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if bind is given a tree with
      // another root type.
      return new ActivityFullNameUpdateBinding((CoordinatorLayout) rootView, CboAddressAgency,
          CboAddressStatus, TxtPolCntAddress, content, footer, lblRecords, listFullNameUpdate,
          lnr3);
    }
    // The numeric id is converted to its resource name so the message identifies which of the
    // eight views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
