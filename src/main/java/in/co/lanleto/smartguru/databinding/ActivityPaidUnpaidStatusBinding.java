/*
 * Binds the paid/unpaid status layout, whose root is a CoordinatorLayout, to typed fields: three
 * spinners, a list view, label and text views, and the RelativeLayout and LinearLayout containers
 * around them. inflate creates the tree from R.layout.activity_paid_unpaid_status, and bind
 * resolves all eleven children by id in a fixed order. bind either returns a binding with every
 * field non-null or throws for the first child it cannot find. The fields are assigned once and
 * never change.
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

public final class ActivityPaidUnpaidStatusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Spinner CboPaidUnPaidAgency;

  @NonNull
  public final Spinner CboPaidUnPaidMonth;

  @NonNull
  public final Spinner CboPaidUnPaidStatus;

  @NonNull
  public final TextView TxtEstCommPaid;

  @NonNull
  public final TextView TxtPolCntPaid;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView lblComm;

  @NonNull
  public final TextView lblRecords;

  @NonNull
  public final ListView listpaidunpaid;

  @NonNull
  public final LinearLayout lnr3;

  /**
   * Parameters mirror the field list, and several share a type (three Spinner, four TextView, two
   * RelativeLayout), so swapping two of them compiles but binds the wrong view.
   */
  private ActivityPaidUnpaidStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner CboPaidUnPaidAgency, @NonNull Spinner CboPaidUnPaidMonth,
      @NonNull Spinner CboPaidUnPaidStatus, @NonNull TextView TxtEstCommPaid,
      @NonNull TextView TxtPolCntPaid, @NonNull RelativeLayout content,
      @NonNull RelativeLayout footer, @NonNull TextView lblComm, @NonNull TextView lblRecords,
      @NonNull ListView listpaidunpaid, @NonNull LinearLayout lnr3) {
    this.rootView = rootView;
    this.CboPaidUnPaidAgency = CboPaidUnPaidAgency;
    this.CboPaidUnPaidMonth = CboPaidUnPaidMonth;
    this.CboPaidUnPaidStatus = CboPaidUnPaidStatus;
    this.TxtEstCommPaid = TxtEstCommPaid;
    this.TxtPolCntPaid = TxtPolCntPaid;
    this.content = content;
    this.footer = footer;
    this.lblComm = lblComm;
    this.lblRecords = lblRecords;
    this.listpaidunpaid = listpaidunpaid;
    this.lnr3 = lnr3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaidUnpaidStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaidUnpaidStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets LayoutInflater give the root layout params
    // from parent; attachToParent true then requires a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_paid_unpaid_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaidUnpaidStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in field order, which decides which id is reported when several are missing.
      id = R.id.CboPaidUnPaidAgency;
      // findChildViewById is generic, so a view found under this id but of a class other than
      // Spinner throws ClassCastException at this assignment instead of reaching the null check.
      Spinner CboPaidUnPaidAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboPaidUnPaidAgency == null) {
        break missingId;
      }

      id = R.id.CboPaidUnPaidMonth;
      Spinner CboPaidUnPaidMonth = ViewBindings.findChildViewById(rootView, id);
      if (CboPaidUnPaidMonth == null) {
        break missingId;
      }

      id = R.id.CboPaidUnPaidStatus;
      Spinner CboPaidUnPaidStatus = ViewBindings.findChildViewById(rootView, id);
      if (CboPaidUnPaidStatus == null) {
        break missingId;
      }

      id = R.id.TxtEstCommPaid;
      TextView TxtEstCommPaid = ViewBindings.findChildViewById(rootView, id);
      if (TxtEstCommPaid == null) {
        break missingId;
      }

      id = R.id.TxtPolCntPaid;
      TextView TxtPolCntPaid = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntPaid == null) {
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

      id = R.id.lblComm;
      TextView lblComm = ViewBindings.findChildViewById(rootView, id);
      if (lblComm == null) {
        break missingId;
      }

      id = R.id.lblRecords;
      TextView lblRecords = ViewBindings.findChildViewById(rootView, id);
      if (lblRecords == null) {
        break missingId;
      }

      id = R.id.listpaidunpaid;
      ListView listpaidunpaid = ViewBindings.findChildViewById(rootView, id);
      if (listpaidunpaid == null) {
        break missingId;
      }

      id = R.id.lnr3;
      LinearLayout lnr3 = ViewBindings.findChildViewById(rootView, id);
      if (lnr3 == null) {
        break missingId;
      }

      // Casting requires the layout root to be a CoordinatorLayout; a different root class throws
      // ClassCastException rather than the missing-view error.
      return new ActivityPaidUnpaidStatusBinding((CoordinatorLayout) rootView, CboPaidUnPaidAgency,
          CboPaidUnPaidMonth, CboPaidUnPaidStatus, TxtEstCommPaid, TxtPolCntPaid, content, footer,
          lblComm, lblRecords, listpaidunpaid, lnr3);
    }
    // Example: if only lblComm is absent, id is R.id.lblComm when the block breaks, and the
    // message ends with its resource name, of the form in.co.lanleto.smartguru:id/lblComm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
