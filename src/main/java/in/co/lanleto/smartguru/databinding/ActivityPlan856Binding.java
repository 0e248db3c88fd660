/*
 * Gives field access to the thirteen views of the activity_plan856 layout. The inflate methods
 * inflate that layout and hand its root to bind, and bind can also be called directly on a root
 * the caller already has. bind fetches the views in a fixed order and either builds the object
 * with all of them or throws, naming the first id it could not find.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityPlan856Binding implements ViewBinding {
  /**
   * The root passed to bind, cast there to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final, is set once by the private constructor from bind's lookup of the id
   * with the same name, and is non-null in every instance.
   */
  @NonNull
  public final Button CmdReport850;

  @NonNull
  public final ScrollView ScrlDetails;

  @NonNull
  public final EditText TxtAge856;

  @NonNull
  public final EditText TxtDOB856;

  @NonNull
  public final EditText TxtName856;

  @NonNull
  public final EditText TxtPurchase856;

  @NonNull
  public final TextView lblAge856;

  /**
   * This field, along with CmdReport850, ScrlDetails, lblPP850, lblPlanName, lblTabPrem and
   * lnrPlanName850, uses an id name that ActivityPlan855Binding also looks up in its own layout.
   */
  @NonNull
  public final TextView lblDOB855;

  @NonNull
  public final TextView lblPP850;

  @NonNull
  public final TextView lblPlanName;

  @NonNull
  public final TextView lblTabPrem;

  @NonNull
  public final LinearLayout lnrDOB856;

  @NonNull
  public final LinearLayout lnrPlanName850;

  /**
   * Arguments arrive from bind by position; the four EditText parameters sit next to each other,
   * so a swap among them would compile and assign views to the wrong fields.
   */
  private ActivityPlan856Binding(@NonNull ConstraintLayout rootView, @NonNull Button CmdReport850,
      @NonNull ScrollView ScrlDetails, @NonNull EditText TxtAge856, @NonNull EditText TxtDOB856,
      @NonNull EditText TxtName856, @NonNull EditText TxtPurchase856, @NonNull TextView lblAge856,
      @NonNull TextView lblDOB855, @NonNull TextView lblPP850, @NonNull TextView lblPlanName,
      @NonNull TextView lblTabPrem, @NonNull LinearLayout lnrDOB856,
      @NonNull LinearLayout lnrPlanName850) {
    this.rootView = rootView;
    this.CmdReport850 = CmdReport850;
    this.ScrlDetails = ScrlDetails;
    this.TxtAge856 = TxtAge856;
    this.TxtDOB856 = TxtDOB856;
    this.TxtName856 = TxtName856;
    this.TxtPurchase856 = TxtPurchase856;
    this.lblAge856 = lblAge856;
    this.lblDOB855 = lblDOB855;
    this.lblPP850 = lblPP850;
    this.lblPlanName = lblPlanName;
    this.lblTabPrem = lblTabPrem;
    this.lnrDOB856 = lnrDOB856;
    this.lnrPlanName850 = lnrPlanName850;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlan856Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView, and the root is attached before
   * bind checks it, so a failed bind leaves the root already inside parent.
   */
  @NonNull
  public static ActivityPlan856Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan856, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so a break leaves id on the view that was not found;
   * the constructor is reached only after all thirteen lookups return non-null.
   */
  @NonNull
  public static ActivityPlan856Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.CmdReport850;
      Button CmdReport850 = ViewBindings.findChildViewById(rootView, id);
      if (CmdReport850 == null) {
        break missingId;
      }

      id = R.id.ScrlDetails;
      ScrollView ScrlDetails = ViewBindings.findChildViewById(rootView, id);
      if (ScrlDetails == null) {
        break missingId;
      }

      id = R.id.TxtAge856;
      // A view with this id that is not an EditText fails the implicit cast of the generic lookup
      // with ClassCastException instead of reaching the break.
      EditText TxtAge856 = ViewBindings.findChildViewById(rootView, id);
      if (TxtAge856 == null) {
        break missingId;
      }

      id = R.id.TxtDOB856;
      EditText TxtDOB856 = ViewBindings.findChildViewById(rootView, id);
      if (TxtDOB856 == null) {
        break missingId;
      }

      id = R.id.TxtName856;
      EditText TxtName856 = ViewBindings.findChildViewById(rootView, id);
      if (TxtName856 == null) {
        break missingId;
      }

      id = R.id.TxtPurchase856;
      EditText TxtPurchase856 = ViewBindings.findChildViewById(rootView, id);
      if (TxtPurchase856 == null) {
        break missingId;
      }

      id = R.id.lblAge856;
      TextView lblAge856 = ViewBindings.findChildViewById(rootView, id);
      if (lblAge856 == null) {
        break missingId;
      }

      id = R.id.lblDOB855;
      TextView lblDOB855 = ViewBindings.findChildViewById(rootView, id);
      if (lblDOB855 == null) {
        break missingId;
      }

      id = R.id.lblPP850;
      TextView lblPP850 = ViewBindings.findChildViewById(rootView, id);
      if (lblPP850 == null) {
        break missingId;
      }

      id = R.id.lblPlanName;
      TextView lblPlanName = ViewBindings.findChildViewById(rootView, id);
      if (lblPlanName == null) {
        break missingId;
      }

      id = R.id.lblTabPrem;
      TextView lblTabPrem = ViewBindings.findChildViewById(rootView, id);
      if (lblTabPrem == null) {
        break missingId;
      }

      id = R.id.lnrDOB856;
      LinearLayout lnrDOB856 = ViewBindings.findChildViewById(rootView, id);
      if (lnrDOB856 == null) {
        break missingId;
      }

      id = R.id.lnrPlanName850;
      LinearLayout lnrPlanName850 = ViewBindings.findChildViewById(rootView, id);
      if (lnrPlanName850 == null) {
        break missingId;
      }

      return new ActivityPlan856Binding((ConstraintLayout) rootView, CmdReport850, ScrlDetails,
          TxtAge856, TxtDOB856, TxtName856, TxtPurchase856, lblAge856, lblDOB855, lblPP850,
          lblPlanName, lblTabPrem, lnrDOB856, lnrPlanName850);
    }
    // Example: if TxtPurchase856 is absent, the five lookups before it succeed, id holds the
    // TxtPurchase856 id, the message ends with id/TxtPurchase856, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
