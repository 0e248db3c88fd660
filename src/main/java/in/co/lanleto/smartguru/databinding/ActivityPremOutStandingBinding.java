/*
 * Binds the activity_prem_out_standing layout, exposing its root and eight required child views as
 * final fields. inflate builds the tree and calls bind; bind looks up each child by id in a fixed
 * order and calls the private constructor only if all are found. The first missing id ends the
 * search and turns into an exception that names it, so a binding object never holds a null view.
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

public final class ActivityPremOutStandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtEstCommOut;

  @NonNull
  public final TextView TxtPolCntOut;

  @NonNull
  public final EditText TxtSearchOut;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView lblComm;

  @NonNull
  public final TextView lblRecords;

  @NonNull
  public final ListView listpoliciesout;

  @NonNull
  public final LinearLayout lnrB;

  /**
   * Only bind calls this, once every argument is known to be non-null. Four parameters share the
   * type TextView, so the order must match the call in bind.
   */
  private ActivityPremOutStandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtEstCommOut, @NonNull TextView TxtPolCntOut,
      @NonNull EditText TxtSearchOut, @NonNull RelativeLayout header, @NonNull TextView lblComm,
      @NonNull TextView lblRecords, @NonNull ListView listpoliciesout, @NonNull LinearLayout lnrB) {
    this.rootView = rootView;
    this.TxtEstCommOut = TxtEstCommOut;
    this.TxtPolCntOut = TxtPolCntOut;
    this.TxtSearchOut = TxtSearchOut;
    this.header = header;
    this.lblComm = lblComm;
    this.lblRecords = lblRecords;
    this.listpoliciesout = listpoliciesout;
    this.lnrB = lnrB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremOutStandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no ViewGroup supplies layout parameters to the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremOutStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only decides the layout parameters, and addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prem_out_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremOutStandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.TxtEstCommOut;
      TextView TxtEstCommOut = ViewBindings.findChildViewById(rootView, id);
      if (TxtEstCommOut == null) {
        break missingId;
      }

      id = R.id.TxtPolCntOut;
      TextView TxtPolCntOut = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntOut == null) {
        break missingId;
      }

      id = R.id.TxtSearchOut;
      EditText TxtSearchOut = ViewBindings.findChildViewById(rootView, id);
      if (TxtSearchOut == null) {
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

      id = R.id.listpoliciesout;
      ListView listpoliciesout = ViewBindings.findChildViewById(rootView, id);
      if (listpoliciesout == null) {
        break missingId;
      }

      id = R.id.lnrB;
      LinearLayout lnrB = ViewBindings.findChildViewById(rootView, id);
      if (lnrB == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, matching the type getRoot
      // returns.
      return new ActivityPremOutStandingBinding((ConstraintLayout) rootView, TxtEstCommOut,
          TxtPolCntOut, TxtSearchOut, header, lblComm, lblRecords, listpoliciesout, lnrB);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
