/*
 * Wraps one inflated activity_mobile_update tree and exposes its eight required child views as
 * typed final fields, so callers skip repeated lookups. Both inflate overloads end in bind, which
 * finds and checks every field. A binding object exists only when all eight views were found.
 * getRoot returns the same CoordinatorLayout that bind received.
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

public final class ActivityMobileUpdateBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Spinner CboMobileAgency;

  @NonNull
  public final Spinner CboMobileStatus;

  @NonNull
  public final TextView TxtPolCntMobile;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView lblRecords;

  @NonNull
  public final ListView listMobileUpdate;

  @NonNull
  public final LinearLayout lnr3;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityMobileUpdateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner CboMobileAgency, @NonNull Spinner CboMobileStatus,
      @NonNull TextView TxtPolCntMobile, @NonNull RelativeLayout content,
      @NonNull RelativeLayout footer, @NonNull TextView lblRecords,
      @NonNull ListView listMobileUpdate, @NonNull LinearLayout lnr3) {
    this.rootView = rootView;
    this.CboMobileAgency = CboMobileAgency;
    this.CboMobileStatus = CboMobileStatus;
    this.TxtPolCntMobile = TxtPolCntMobile;
    this.content = content;
    this.footer = footer;
    this.lblRecords = lblRecords;
    this.listMobileUpdate = listMobileUpdate;
    this.lnr3 = lnr3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent; the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_mobile_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, and the first null result breaks out of this
    // labeled block past the return, so id then names the first missing view; with several views
    // absent, this check order decides which one the message reports.
    missingId: {
      id = R.id.CboMobileAgency;
      // findChildViewById searches the views below rootView and returns null when the ID is not
      // found.
      Spinner CboMobileAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboMobileAgency == null) {
        break missingId;
      }

      id = R.id.CboMobileStatus;
      Spinner CboMobileStatus = ViewBindings.findChildViewById(rootView, id);
      if (CboMobileStatus == null) {
        break missingId;
      }

      id = R.id.TxtPolCntMobile;
      TextView TxtPolCntMobile = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntMobile == null) {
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

      id = R.id.listMobileUpdate;
      ListView listMobileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (listMobileUpdate == null) {
        break missingId;
      }

      id = R.id.lnr3;
      LinearLayout lnr3 = ViewBindings.findChildViewById(rootView, id);
      if (lnr3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a CoordinatorLayout.
      return new ActivityMobileUpdateBinding((CoordinatorLayout) rootView, CboMobileAgency,
          CboMobileStatus, TxtPolCntMobile, content, footer, lblRecords, listMobileUpdate, lnr3);
    }
    // getResourceName gives the full name, for example
    // "in.co.lanleto.smartguru:id/CboMobileAgency".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partly filled binding: any missing view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
