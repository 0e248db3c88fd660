/*
 * Gives typed access to the twenty-one views of the activity_plan850 layout: three spinners, a
 * button, a scroll view, five edit texts, nine text views and two linear layouts. inflate builds
 * the tree and passes its root to bind. bind finds every view by id, stops at the first one that
 * is absent and reports it, and otherwise hands all of them to the private constructor. The
 * resulting fields are final and non-null, and getRoot exposes the ConstraintLayout that holds
 * them.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityPlan850Binding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, so the root is always the exact view that
   * bind checked and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner CboDeffermentTerm850;

  @NonNull
  public final Spinner CboOpt850;

  @NonNull
  public final Spinner CboPensionOpt850;

  @NonNull
  public final Button CmdReport850;

  @NonNull
  public final ScrollView ScrlDetails;

  @NonNull
  public final EditText TxtAge850;

  @NonNull
  public final EditText TxtDOB850;

  @NonNull
  public final EditText TxtJointLifeAge850;

  @NonNull
  public final EditText TxtName850;

  @NonNull
  public final EditText TxtPurchase850;

  @NonNull
  public final TextView lblAge850;

  @NonNull
  public final TextView lblDOB855;

  @NonNull
  public final TextView lblDiffTerm;

  @NonNull
  public final TextView lblJointLife850;

  @NonNull
  public final TextView lblOpt;

  @NonNull
  public final TextView lblOptPen;

  @NonNull
  public final TextView lblPP850;

  @NonNull
  public final TextView lblPlanName;

  @NonNull
  public final TextView lblTabPrem;

  @NonNull
  public final LinearLayout lnrDOB850;

  @NonNull
  public final LinearLayout lnrPlanName850;

  /**
   * Private so that instances come only from bind, which has already proved that every argument
   * was found. The constructor itself stores the values without checking them.
   */
  private ActivityPlan850Binding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner CboDeffermentTerm850, @NonNull Spinner CboOpt850,
      @NonNull Spinner CboPensionOpt850, @NonNull Button CmdReport850,
      @NonNull ScrollView ScrlDetails, @NonNull EditText TxtAge850, @NonNull EditText TxtDOB850,
      @NonNull EditText TxtJointLifeAge850, @NonNull EditText TxtName850,
      @NonNull EditText TxtPurchase850, @NonNull TextView lblAge850, @NonNull TextView lblDOB855,
      @NonNull TextView lblDiffTerm, @NonNull TextView lblJointLife850, @NonNull TextView lblOpt,
      @NonNull TextView lblOptPen, @NonNull TextView lblPP850, @NonNull TextView lblPlanName,
      @NonNull TextView lblTabPrem, @NonNull LinearLayout lnrDOB850,
      @NonNull LinearLayout lnrPlanName850) {
    this.rootView = rootView;
    this.CboDeffermentTerm850 = CboDeffermentTerm850;
    this.CboOpt850 = CboOpt850;
    this.CboPensionOpt850 = CboPensionOpt850;
    this.CmdReport850 = CmdReport850;
    this.ScrlDetails = ScrlDetails;
    this.TxtAge850 = TxtAge850;
    this.TxtDOB850 = TxtDOB850;
    this.TxtJointLifeAge850 = TxtJointLifeAge850;
    this.TxtName850 = TxtName850;
    this.TxtPurchase850 = TxtPurchase850;
    this.lblAge850 = lblAge850;
    this.lblDOB855 = lblDOB855;
    this.lblDiffTerm = lblDiffTerm;
    this.lblJointLife850 = lblJointLife850;
    this.lblOpt = lblOpt;
    this.lblOptPen = lblOptPen;
    this.lblPP850 = lblPP850;
    this.lblPlanName = lblPlanName;
    this.lblTabPrem = lblTabPrem;
    this.lnrDOB850 = lnrDOB850;
    this.lnrPlanName850 = lnrPlanName850;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlan850Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, the form used when the root becomes an activity's
    // whole content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlan850Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout root rather than the parent, which bind
    // casts to ConstraintLayout. Attaching is done separately with addView, so an attachToParent
    // of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan850, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlan850Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field declaration order: spinners, the button, the scroll view, edit texts,
      // text views, then linear layouts. That order decides which id is reported when several
      // views are absent.
      id = R.id.CboDeffermentTerm850;
      Spinner CboDeffermentTerm850 = ViewBindings.findChildViewById(rootView, id);
      if (CboDeffermentTerm850 == null) {
        break missingId;
      }

      id = R.id.CboOpt850;
      Spinner CboOpt850 = ViewBindings.findChildViewById(rootView, id);
      if (CboOpt850 == null) {
        break missingId;
      }

      id = R.id.CboPensionOpt850;
      Spinner CboPensionOpt850 = ViewBindings.findChildViewById(rootView, id);
      if (CboPensionOpt850 == null) {
        break missingId;
      }

      id = R.id.CmdReport850;
      Button CmdReport850 = ViewBindings.findChildViewById(rootView, id);
      if (CmdReport850 == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree under rootView, so a view nested inside ScrlDetails
      // or a linear layout is found as well as a direct child.
      id = R.id.ScrlDetails;
      ScrollView ScrlDetails = ViewBindings.findChildViewById(rootView, id);
      if (ScrlDetails == null) {
        break missingId;
      }

      id = R.id.TxtAge850;
      EditText TxtAge850 = ViewBindings.findChildViewById(rootView, id);
      if (TxtAge850 == null) {
        break missingId;
      }

      // If TxtDOB850 and lnrDOB850 are both absent, the block is left here with id equal to
      // R.id.TxtDOB850. Only that name appears in the message, and lnrDOB850 is never searched.
      id = R.id.TxtDOB850;
      EditText TxtDOB850 = ViewBindings.findChildViewById(rootView, id);
      if (TxtDOB850 == null) {
        break missingId;
      }

      id = R.id.TxtJointLifeAge850;
      EditText TxtJointLifeAge850 = ViewBindings.findChildViewById(rootView, id);
      if (TxtJointLifeAge850 == null) {
        break missingId;
      }

      id = R.id.TxtName850;
      EditText TxtName850 = ViewBindings.findChildViewById(rootView, id);
      if (TxtName850 == null) {
        break missingId;
      }

      id = R.id.TxtPurchase850;
      EditText TxtPurchase850 = ViewBindings.findChildViewById(rootView, id);
      if (TxtPurchase850 == null) {
        break missingId;
      }

      // The nine text views are checked one by one like the other views, so a layout that lacks
      // any single label makes the whole bind fail.
      id = R.id.lblAge850;
      TextView lblAge850 = ViewBindings.findChildViewById(rootView, id);
      if (lblAge850 == null) {
        break missingId;
      }

      id = R.id.lblDOB855;
      TextView lblDOB855 = ViewBindings.findChildViewById(rootView, id);
      if (lblDOB855 == null) {
        break missingId;
      }

      id = R.id.lblDiffTerm;
      TextView lblDiffTerm = ViewBindings.findChildViewById(rootView, id);
      if (lblDiffTerm == null) {
        break missingId;
      }

      id = R.id.lblJointLife850;
      TextView lblJointLife850 = ViewBindings.findChildViewById(rootView, id);
      if (lblJointLife850 == null) {
        break missingId;
      }

      id = R.id.lblOpt;
      TextView lblOpt = ViewBindings.findChildViewById(rootView, id);
      if (lblOpt == null) {
        break missingId;
      }

      id = R.id.lblOptPen;
      TextView lblOptPen = ViewBindings.findChildViewById(rootView, id);
      if (lblOptPen == null) {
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

      id = R.id.lnrDOB850;
      LinearLayout lnrDOB850 = ViewBindings.findChildViewById(rootView, id);
      if (lnrDOB850 == null) {
        break missingId;
      }

      id = R.id.lnrPlanName850;
      LinearLayout lnrPlanName850 = ViewBindings.findChildViewById(rootView, id);
      if (lnrPlanName850 == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Nine are TextView and five are
      // EditText, so swapping two of the same type would still compile but attach a field to the
      // wrong view. The cast also requires a ConstraintLayout root.
      return new ActivityPlan850Binding((ConstraintLayout) rootView, CboDeffermentTerm850,
          CboOpt850, CboPensionOpt850, CmdReport850, ScrlDetails, TxtAge850, TxtDOB850,
          TxtJointLifeAge850, TxtName850, TxtPurchase850, lblAge850, lblDOB855, lblDiffTerm,
          lblJointLife850, lblOpt, lblOptPen, lblPP850, lblPlanName, lblTabPrem, lnrDOB850,
          lnrPlanName850);
    }
    // getResourceName gives the full package:type/entry name for the id left by the failed lookup,
    // and it is placed into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
