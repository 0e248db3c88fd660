/*
 * Binds the activity_prem_lapsed layout in three steps: inflate builds the tree, bind finds eight
 * required children by id, and the private constructor keeps them with the root. The lookups run
 * in a fixed order and stop at the first one that fails. In that case bind throws with the name of
 * that view, so callers either get every field set or no binding at all.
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

public final class ActivityPremLapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtEstCommLapse;

  @NonNull
  public final TextView TxtPolCntLapse;

  @NonNull
  public final EditText TxtSearchLapse;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView lblComm;

  @NonNull
  public final TextView lblRecords;

  @NonNull
  public final ListView listpoliciesLapse;

  @NonNull
  public final LinearLayout lnrB;

  /**
   * Called only by bind with references already checked for null; because TextView appears four
   * times among the parameters, reordering them here or in bind would wire fields to the wrong
   * views without a compile error.
   */
  private ActivityPremLapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtEstCommLapse, @NonNull TextView TxtPolCntLapse,
      @NonNull EditText TxtSearchLapse, @NonNull RelativeLayout header, @NonNull TextView lblComm,
      @NonNull TextView lblRecords, @NonNull ListView listpoliciesLapse, @NonNull LinearLayout lnrB) {
    this.rootView = rootView;
    this.TxtEstCommLapse = TxtEstCommLapse;
    this.TxtPolCntLapse = TxtPolCntLapse;
    this.TxtSearchLapse = TxtSearchLapse;
    this.header = header;
    this.lblComm = lblComm;
    this.lblRecords = lblRecords;
    this.listpoliciesLapse = listpoliciesLapse;
    this.lnrB = lnrB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremLapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no parent-derived layout parameters; callers that need
    // them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremLapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout parameters, with attachment always off;
    // when attachToParent is true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_prem_lapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremLapsedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.TxtEstCommLapse;
      TextView TxtEstCommLapse = ViewBindings.findChildViewById(rootView, id);
      if (TxtEstCommLapse == null) {
        break missingId;
      }

      id = R.id.TxtPolCntLapse;
      TextView TxtPolCntLapse = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntLapse == null) {
        break missingId;
      }

      id = R.id.TxtSearchLapse;
      EditText TxtSearchLapse = ViewBindings.findChildViewById(rootView, id);
      if (TxtSearchLapse == null) {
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

      id = R.id.listpoliciesLapse;
      ListView listpoliciesLapse = ViewBindings.findChildViewById(rootView, id);
      if (listpoliciesLapse == null) {
        break missingId;
      }

      id = R.id.lnrB;
      LinearLayout lnrB = ViewBindings.findChildViewById(rootView, id);
      if (lnrB == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityPremLapsedBinding((ConstraintLayout) rootView, TxtEstCommLapse,
          TxtPolCntLapse, TxtSearchLapse, header, lblComm, lblRecords, listpoliciesLapse, lnrB);
    }
    // id still holds the value from the lookup that failed, so the name resolved here is that
    // view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
