/*
 * Holds typed references to the eight required child views of the activity_nominee_update layout,
 * under a CoordinatorLayout root. Callers obtain an instance from inflate, which builds the view
 * tree, or from bind, which works on an existing tree. bind is the only path that creates the
 * object, and it succeeds only if every expected ID is present. The field set mirrors the
 * mobile-update binding, with nominee-specific spinner, count and list views.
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

public final class ActivityNomineeUpdateBinding implements ViewBinding {
  /**
   * Private; getRoot is its only reader.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Set once from bind's lookup and never reassigned, so it always points into the tree this
   * binding was created from.
   */
  @NonNull
  public final Spinner CboNomineeAgency;

  @NonNull
  public final Spinner CboNomineeStatus;

  @NonNull
  public final TextView TxtPolCntNominee;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView lblRecords;

  @NonNull
  public final ListView listNomineeUpdate;

  @NonNull
  public final LinearLayout lnr3;

  /**
   * Private constructor; bind supplies arguments already checked for null, in declaration order.
   */
  private ActivityNomineeUpdateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner CboNomineeAgency, @NonNull Spinner CboNomineeStatus,
      @NonNull TextView TxtPolCntNominee, @NonNull RelativeLayout content,
      @NonNull RelativeLayout footer, @NonNull TextView lblRecords,
      @NonNull ListView listNomineeUpdate, @NonNull LinearLayout lnr3) {
    this.rootView = rootView;
    this.CboNomineeAgency = CboNomineeAgency;
    this.CboNomineeStatus = CboNomineeStatus;
    this.TxtPolCntNominee = TxtPolCntNominee;
    this.content = content;
    this.footer = footer;
    this.lblRecords = lblRecords;
    this.listNomineeUpdate = listNomineeUpdate;
    this.lnr3 = lnr3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNomineeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so root layout params from XML
    // go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNomineeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root equal to the layout's top view; with true,
    // inflate would return the parent instead and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.activity_nominee_update, parent, false);
    // The view is added to parent only when asked, and only after inflation; a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNomineeUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out before the return, leaving id set to the ID that failed; earlier
    // checks win, so if content and footer were both missing, the message names content.
    missingId: {
      id = R.id.CboNomineeAgency;
      Spinner CboNomineeAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboNomineeAgency == null) {
        break missingId;
      }

      id = R.id.CboNomineeStatus;
      Spinner CboNomineeStatus = ViewBindings.findChildViewById(rootView, id);
      if (CboNomineeStatus == null) {
        break missingId;
      }

      id = R.id.TxtPolCntNominee;
      TextView TxtPolCntNominee = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntNominee == null) {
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

      id = R.id.listNomineeUpdate;
      ListView listNomineeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (listNomineeUpdate == null) {
        break missingId;
      }

      id = R.id.lnr3;
      LinearLayout lnr3 = ViewBindings.findChildViewById(rootView, id);
      if (lnr3 == null) {
        break missingId;
      }

      // Only reached when all eight views exist; a root that is not a CoordinatorLayout makes this
      // cast throw ClassCastException.
      return new ActivityNomineeUpdateBinding((CoordinatorLayout) rootView, CboNomineeAgency,
          CboNomineeStatus, TxtPolCntNominee, content, footer, lblRecords, listNomineeUpdate, lnr3);
    }
    // This gives the full resource name, for example
    // "in.co.lanleto.smartguru:id/CboNomineeAgency".
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails here instead of returning a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
