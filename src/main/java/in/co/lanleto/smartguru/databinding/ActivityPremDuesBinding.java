/*
 * Binds the activity_prem_dues layout. An inflate overload creates the view tree, bind looks up
 * its eight required children by id, and the private constructor stores them together with the
 * root. Callers then use the final fields, each of which holds a view that was found. A missing id
 * makes bind throw, so no binding is ever returned with a gap.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityPremDuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtEstCommdues;

  @NonNull
  public final TextView TxtPolCntdues;

  @NonNull
  public final EditText TxtSearchdues;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView lblComm;

  @NonNull
  public final TextView lblRecords;

  @NonNull
  public final ListView listpoliciesdues;

  @NonNull
  public final LinearLayout lnrB;

  /**
   * Only reached from bind once all eight lookups succeeded. The argument order must match that
   * call, since four parameters are TextViews.
   */
  private ActivityPremDuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtEstCommdues, @NonNull TextView TxtPolCntdues,
      @NonNull EditText TxtSearchdues, @NonNull RelativeLayout header, @NonNull TextView lblComm,
      @NonNull TextView lblRecords, @NonNull ListView listpoliciesdues, @NonNull LinearLayout lnrB) {
    this.rootView = rootView;
    this.TxtEstCommdues = TxtEstCommdues;
    this.TxtPolCntdues = TxtPolCntdues;
    this.TxtSearchdues = TxtSearchdues;
    this.header = header;
    this.lblComm = lblComm;
    this.lblRecords = lblRecords;
    this.listpoliciesdues = listpoliciesdues;
    this.lnrB = lnrB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremDuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a ViewGroup and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremDuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only shapes the layout parameters, and
    // addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_prem_dues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremDuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.TxtEstCommdues;
      TextView TxtEstCommdues = ViewBindings.findChildViewById(rootView, id);
      if (TxtEstCommdues == null) {
        break missingId;
      }

      id = R.id.TxtPolCntdues;
      TextView TxtPolCntdues = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntdues == null) {
        break missingId;
      }

      id = R.id.TxtSearchdues;
      EditText TxtSearchdues = ViewBindings.findChildViewById(rootView, id);
      if (TxtSearchdues == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.listpoliciesdues;
      ListView listpoliciesdues = ViewBindings.findChildViewById(rootView, id);
      if (listpoliciesdues == null) {
        break missingId;
      }

      id = R.id.lnrB;
      LinearLayout lnrB = ViewBindings.findChildViewById(rootView, id);
      if (lnrB == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new ActivityPremDuesBinding((ConstraintLayout) rootView, TxtEstCommdues, TxtPolCntdues,
          TxtSearchdues, header, lblComm, lblRecords, listpoliciesdues, lnrB);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
