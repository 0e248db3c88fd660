/*
 * Wraps the activity_date_of_birth_update layout, whose root is a CoordinatorLayout. It holds
 * references to two Spinners, two TextViews, the RelativeLayouts content and footer, a ListView
 * and the LinearLayout lnr3. Both inflate methods end in bind. bind requires all eight ids beneath
 * the root and otherwise throws a NullPointerException naming the first missing one in its lookup
 * order. getRoot returns the root typed as a CoordinatorLayout.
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

public final class ActivityDateOfBirthUpdateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Spinner CboDOBUpdateAgency;

  @NonNull
  public final Spinner CboDOBUpdateStatus;

  @NonNull
  public final TextView TxtPolCntDOBUpdate;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView lblRecords;

  @NonNull
  public final ListView listDOBUpdate;

  @NonNull
  public final LinearLayout lnr3;

  /**
   * Parameters arrive in this order: CboDOBUpdateAgency, CboDOBUpdateStatus, TxtPolCntDOBUpdate,
   * content, footer, lblRecords, listDOBUpdate, lnr3. The two Spinners, the two TextViews and the
   * two RelativeLayouts share types, so swapping a pair still compiles.
   */
  private ActivityDateOfBirthUpdateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner CboDOBUpdateAgency, @NonNull Spinner CboDOBUpdateStatus,
      @NonNull TextView TxtPolCntDOBUpdate, @NonNull RelativeLayout content,
      @NonNull RelativeLayout footer, @NonNull TextView lblRecords, @NonNull ListView listDOBUpdate,
      @NonNull LinearLayout lnr3) {
    this.rootView = rootView;
    this.CboDOBUpdateAgency = CboDOBUpdateAgency;
    this.CboDOBUpdateStatus = CboDOBUpdateStatus;
    this.TxtPolCntDOBUpdate = TxtPolCntDOBUpdate;
    this.content = content;
    this.footer = footer;
    this.lblRecords = lblRecords;
    this.listDOBUpdate = listDOBUpdate;
    this.lnr3 = lnr3;
  }

  /**
   * Returns the CoordinatorLayout that bind cast and passed to the constructor.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateOfBirthUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateOfBirthUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the layout root. The optional parent only provides
    // layout parameters, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_date_of_birth_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateOfBirthUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if content exists but footer does not, the block is left at the fifth check
    // with id set to R.id.footer. lblRecords, listDOBUpdate and lnr3 are then never looked up.
    missingId: {
      id = R.id.CboDOBUpdateAgency;
      Spinner CboDOBUpdateAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboDOBUpdateAgency == null) {
        break missingId;
      }

      id = R.id.CboDOBUpdateStatus;
      Spinner CboDOBUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (CboDOBUpdateStatus == null) {
        break missingId;
      }

      id = R.id.TxtPolCntDOBUpdate;
      TextView TxtPolCntDOBUpdate = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntDOBUpdate == null) {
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

      id = R.id.listDOBUpdate;
      ListView listDOBUpdate = ViewBindings.findChildViewById(rootView, id);
      if (listDOBUpdate == null) {
        break missingId;
      }

      id = R.id.lnr3;
      LinearLayout lnr3 = ViewBindings.findChildViewById(rootView, id);
      if (lnr3 == null) {
        break missingId;
      }

      // The cast comes only after all eight lookups succeed. A root that is not a
      // CoordinatorLayout throws a ClassCastException here.
      return new ActivityDateOfBirthUpdateBinding((CoordinatorLayout) rootView, CboDOBUpdateAgency,
          CboDOBUpdateStatus, TxtPolCntDOBUpdate, content, footer, lblRecords, listDOBUpdate, lnr3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
