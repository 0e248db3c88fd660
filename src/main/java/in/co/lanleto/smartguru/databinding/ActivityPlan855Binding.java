/*
 * Holds typed references to the thirty views of the activity_plan855 layout so callers reach them
 * as fields instead of looking each one up by id. Callers either use an inflate method, which
 * inflates the layout and passes its root to bind, or call bind on a root they already have. bind
 * looks up every view under that root in a fixed order and builds the object only when all lookups
 * succeed; otherwise it throws, naming the first id it could not find. Every field is final and is
 * set once, in the private constructor.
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

public final class ActivityPlan855Binding implements ViewBinding {
  /**
   * The view passed to bind, cast there to ConstraintLayout, so a root of any other class fails
   * with ClassCastException before an instance exists; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled by bind from the lookup of the id with the same name, and is
   * never null in a built instance because bind throws instead of passing a null.
   */
  @NonNull
  public final Spinner CboAge;

  @NonNull
  public final Spinner CboAge855;

  @NonNull
  public final Spinner CboDAB855;

  @NonNull
  public final Spinner CboGender855;

  @NonNull
  public final Spinner CboOption855;

  @NonNull
  public final Spinner CboSAOption855;

  @NonNull
  public final Spinner CboSmoker855;

  @NonNull
  public final Spinner CboTerm855;

  /**
   * CmdReport850, ScrlDetails, lblDOB855, lblPP850, lblPlanName, lblTabPrem and lnrPlanName850 are
   * id names that ActivityPlan856Binding also looks up in its own layout, so both bind methods
   * read the same id constant for each of these.
   */
  @NonNull
  public final Button CmdReport850;

  @NonNull
  public final ScrollView ScrlDetails;

  @NonNull
  public final EditText TxtAge855;

  @NonNull
  public final EditText TxtDOB855;

  @NonNull
  public final EditText TxtName855;

  @NonNull
  public final EditText TxtSum855;

  @NonNull
  public final TextView lblAge855;

  @NonNull
  public final TextView lblAge8551;

  @NonNull
  public final TextView lblAgeMessage;

  @NonNull
  public final TextView lblDAB855;

  @NonNull
  public final TextView lblDOB855;

  @NonNull
  public final TextView lblGender855;

  @NonNull
  public final TextView lblOption;

  @NonNull
  public final TextView lblPP850;

  @NonNull
  public final TextView lblPlanName;

  @NonNull
  public final TextView lblSAOption;

  @NonNull
  public final TextView lblSmoker;

  @NonNull
  public final TextView lblTabPrem;

  @NonNull
  public final TextView lblTerm850;

  @NonNull
  public final LinearLayout lnrAge855;

  @NonNull
  public final LinearLayout lnrDOB;

  @NonNull
  public final LinearLayout lnrPlanName850;

  /**
   * Private, so bind is the only way to build an instance, and bind passes the found views by
   * position in exactly this order; neighbouring parameters often share a type, such as the eight
   * Spinners, so two swapped arguments would still compile and silently put a view in the wrong
   * field.
   */
  private ActivityPlan855Binding(@NonNull ConstraintLayout rootView, @NonNull Spinner CboAge,
      @NonNull Spinner CboAge855, @NonNull Spinner CboDAB855, @NonNull Spinner CboGender855,
      @NonNull Spinner CboOption855, @NonNull Spinner CboSAOption855,
      @NonNull Spinner CboSmoker855, @NonNull Spinner CboTerm855, @NonNull Button CmdReport850,
      @NonNull ScrollView ScrlDetails, @NonNull EditText TxtAge855, @NonNull EditText TxtDOB855,
      @NonNull EditText TxtName855, @NonNull EditText TxtSum855, @NonNull TextView lblAge855,
      @NonNull TextView lblAge8551, @NonNull TextView lblAgeMessage, @NonNull TextView lblDAB855,
      @NonNull TextView lblDOB855, @NonNull TextView lblGender855, @NonNull TextView lblOption,
      @NonNull TextView lblPP850, @NonNull TextView lblPlanName, @NonNull TextView lblSAOption,
      @NonNull TextView lblSmoker, @NonNull TextView lblTabPrem, @NonNull TextView lblTerm850,
      @NonNull LinearLayout lnrAge855, @NonNull LinearLayout lnrDOB,
      @NonNull LinearLayout lnrPlanName850) {
    this.rootView = rootView;
    this.CboAge = CboAge;
    this.CboAge855 = CboAge855;
    this.CboDAB855 = CboDAB855;
    this.CboGender855 = CboGender855;
    this.CboOption855 = CboOption855;
    this.CboSAOption855 = CboSAOption855;
    this.CboSmoker855 = CboSmoker855;
    this.CboTerm855 = CboTerm855;
    this.CmdReport850 = CmdReport850;
    this.ScrlDetails = ScrlDetails;
    this.TxtAge855 = TxtAge855;
    this.TxtDOB855 = TxtDOB855;
    this.TxtName855 = TxtName855;
    this.TxtSum855 = TxtSum855;
    this.lblAge855 = lblAge855;
    this.lblAge8551 = lblAge8551;
    this.lblAgeMessage = lblAgeMessage;
    this.lblDAB855 = lblDAB855;
    this.lblDOB855 = lblDOB855;
    this.lblGender855 = lblGender855;
    this.lblOption = lblOption;
    this.lblPP850 = lblPP850;
    this.lblPlanName = lblPlanName;
    this.lblSAOption = lblSAOption;
    this.lblSmoker = lblSmoker;
    this.lblTabPrem = lblTabPrem;
    this.lblTerm850 = lblTerm850;
    this.lnrAge855 = lnrAge855;
    this.lnrDOB = lnrDOB;
    this.lnrPlanName850 = lnrPlanName850;
  }

  /**
   * For the inflate path this is the freshly inflated layout root, not the parent it may have been
   * added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is used to build layout parameters and
   * nothing is attached.
   */
  @NonNull
  public static ActivityPlan855Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build matching layout parameters, with
   * attachToRoot false, and the root is attached afterwards with addView when asked; this keeps
   * the returned root the inflated layout rather than the parent, which the inflater would return
   * if it attached. parent must be non-null whenever attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityPlan855Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan855, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root that is already inflated, including one from inflate. Each step stores the
   * id in id before the lookup, so a null result leaves id naming the view that was not found when
   * control leaves the labelled block; the constructor is reached only after all thirty lookups
   * return non-null.
   */
  @NonNull
  public static ActivityPlan855Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so a layout that lacks several ids reports only the first.
    // Example: with lblSmoker and lnrDOB both gone, the twenty-three lookups before lblSmoker
    // succeed, id holds the lblSmoker id at the break, lnrDOB is never looked up, and the message
    // ends in id/lblSmoker.
    missingId: {
      id = R.id.CboAge;
      // findChildViewById is generic in its return type, so the expected class comes from this
      // local variable; a view with this id but a different class fails here with
      // ClassCastException instead of reaching the break.
      Spinner CboAge = ViewBindings.findChildViewById(rootView, id);
      if (CboAge == null) {
        break missingId;
      }

      id = R.id.CboAge855;
      Spinner CboAge855 = ViewBindings.findChildViewById(rootView, id);
      if (CboAge855 == null) {
        break missingId;
      }

      id = R.id.CboDAB855;
      Spinner CboDAB855 = ViewBindings.findChildViewById(rootView, id);
      if (CboDAB855 == null) {
        break missingId;
      }

      id = R.id.CboGender855;
      Spinner CboGender855 = ViewBindings.findChildViewById(rootView, id);
      if (CboGender855 == null) {
        break missingId;
      }

      id = R.id.CboOption855;
      Spinner CboOption855 = ViewBindings.findChildViewById(rootView, id);
      if (CboOption855 == null) {
        break missingId;
      }

      id = R.id.CboSAOption855;
      Spinner CboSAOption855 = ViewBindings.findChildViewById(rootView, id);
      if (CboSAOption855 == null) {
        break missingId;
      }

      id = R.id.CboSmoker855;
      Spinner CboSmoker855 = ViewBindings.findChildViewById(rootView, id);
      if (CboSmoker855 == null) {
        break missingId;
      }

      id = R.id.CboTerm855;
      Spinner CboTerm855 = ViewBindings.findChildViewById(rootView, id);
      if (CboTerm855 == null) {
        break missingId;
      }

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

      id = R.id.TxtAge855;
      EditText TxtAge855 = ViewBindings.findChildViewById(rootView, id);
      if (TxtAge855 == null) {
        break missingId;
      }

      id = R.id.TxtDOB855;
      EditText TxtDOB855 = ViewBindings.findChildViewById(rootView, id);
      if (TxtDOB855 == null) {
        break missingId;
      }

      id = R.id.TxtName855;
      EditText TxtName855 = ViewBindings.findChildViewById(rootView, id);
      if (TxtName855 == null) {
        break missingId;
      }

      id = R.id.TxtSum855;
      EditText TxtSum855 = ViewBindings.findChildViewById(rootView, id);
      if (TxtSum855 == null) {
        break missingId;
      }

      id = R.id.lblAge855;
      TextView lblAge855 = ViewBindings.findChildViewById(rootView, id);
      if (lblAge855 == null) {
        break missingId;
      }

      id = R.id.lblAge8551;
      TextView lblAge8551 = ViewBindings.findChildViewById(rootView, id);
      if (lblAge8551 == null) {
        break missingId;
      }

      id = R.id.lblAgeMessage;
      TextView lblAgeMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblAgeMessage == null) {
        break missingId;
      }

      id = R.id.lblDAB855;
      TextView lblDAB855 = ViewBindings.findChildViewById(rootView, id);
      if (lblDAB855 == null) {
        break missingId;
      }

      id = R.id.lblDOB855;
      TextView lblDOB855 = ViewBindings.findChildViewById(rootView, id);
      if (lblDOB855 == null) {
        break missingId;
      }

      id = R.id.lblGender855;
      TextView lblGender855 = ViewBindings.findChildViewById(rootView, id);
      if (lblGender855 == null) {
        break missingId;
      }

      id = R.id.lblOption;
      TextView lblOption = ViewBindings.findChildViewById(rootView, id);
      if (lblOption == null) {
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

      id = R.id.lblSAOption;
      TextView lblSAOption = ViewBindings.findChildViewById(rootView, id);
      if (lblSAOption == null) {
        break missingId;
      }

      id = R.id.lblSmoker;
      TextView lblSmoker = ViewBindings.findChildViewById(rootView, id);
      if (lblSmoker == null) {
        break missingId;
      }

      id = R.id.lblTabPrem;
      TextView lblTabPrem = ViewBindings.findChildViewById(rootView, id);
      if (lblTabPrem == null) {
        break missingId;
      }

      id = R.id.lblTerm850;
      TextView lblTerm850 = ViewBindings.findChildViewById(rootView, id);
      if (lblTerm850 == null) {
        break missingId;
      }

      id = R.id.lnrAge855;
      LinearLayout lnrAge855 = ViewBindings.findChildViewById(rootView, id);
      if (lnrAge855 == null) {
        break missingId;
      }

      id = R.id.lnrDOB;
      LinearLayout lnrDOB = ViewBindings.findChildViewById(rootView, id);
      if (lnrDOB == null) {
        break missingId;
      }

      id = R.id.lnrPlanName850;
      LinearLayout lnrPlanName850 = ViewBindings.findChildViewById(rootView, id);
      if (lnrPlanName850 == null) {
        break missingId;
      }

      // The cast gives getRoot its ConstraintLayout type; the argument list must follow the
      // constructor's parameter order exactly.
      return new ActivityPlan855Binding((ConstraintLayout) rootView, CboAge, CboAge855, CboDAB855,
          CboGender855, CboOption855, CboSAOption855, CboSmoker855, CboTerm855, CmdReport850,
          ScrlDetails, TxtAge855, TxtDOB855, TxtName855, TxtSum855, lblAge855, lblAge8551,
          lblAgeMessage, lblDAB855, lblDOB855, lblGender855, lblOption, lblPP850, lblPlanName,
          lblSAOption, lblSmoker, lblTabPrem, lblTerm850, lnrAge855, lnrDOB, lnrPlanName850);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // in.co.lanleto.smartguru:id/CboAge, and throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws instead of returning, callers get either a complete binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
