/*
 * Binds the six LinearLayout views of the activity_plan_main layout to fields. The inflate methods
 * inflate that layout and hand its root to bind, which looks up each view by id and either returns
 * a complete binding or throws, naming the first id it could not find.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityPlanMainBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six fields are LinearLayouts that bind finds under ids of the same names, and each is
   * non-null in a built instance.
   */
  @NonNull
  public final LinearLayout lnrChildren;

  @NonNull
  public final LinearLayout lnrEndowment;

  @NonNull
  public final LinearLayout lnrMoneyBack;

  @NonNull
  public final LinearLayout lnrPension;

  @NonNull
  public final LinearLayout lnrSpecialPlans;

  @NonNull
  public final LinearLayout lnrTermAssurance;

  /**
   * All six view parameters share the LinearLayout type, so the argument order in bind is the only
   * thing keeping each view in its own field.
   */
  private ActivityPlanMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnrChildren, @NonNull LinearLayout lnrEndowment,
      @NonNull LinearLayout lnrMoneyBack, @NonNull LinearLayout lnrPension,
      @NonNull LinearLayout lnrSpecialPlans, @NonNull LinearLayout lnrTermAssurance) {
    this.rootView = rootView;
    this.lnrChildren = lnrChildren;
    this.lnrEndowment = lnrEndowment;
    this.lnrMoneyBack = lnrMoneyBack;
    this.lnrPension = lnrPension;
    this.lnrSpecialPlans = lnrSpecialPlans;
    this.lnrTermAssurance = lnrTermAssurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout parameters during inflation; attaching happens afterwards
   * with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityPlanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if lnrPension is missing, the three lookups before it succeed, id holds the
    // lnrPension id at the break, and lnrSpecialPlans and lnrTermAssurance are never looked up.
    missingId: {
      id = R.id.lnrChildren;
      LinearLayout lnrChildren = ViewBindings.findChildViewById(rootView, id);
      if (lnrChildren == null) {
        break missingId;
      }

      id = R.id.lnrEndowment;
      LinearLayout lnrEndowment = ViewBindings.findChildViewById(rootView, id);
      if (lnrEndowment == null) {
        break missingId;
      }

      id = R.id.lnrMoneyBack;
      LinearLayout lnrMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (lnrMoneyBack == null) {
        break missingId;
      }

      id = R.id.lnrPension;
      LinearLayout lnrPension = ViewBindings.findChildViewById(rootView, id);
      if (lnrPension == null) {
        break missingId;
      }

      id = R.id.lnrSpecialPlans;
      LinearLayout lnrSpecialPlans = ViewBindings.findChildViewById(rootView, id);
      if (lnrSpecialPlans == null) {
        break missingId;
      }

      id = R.id.lnrTermAssurance;
      LinearLayout lnrTermAssurance = ViewBindings.findChildViewById(rootView, id);
      if (lnrTermAssurance == null) {
        break missingId;
      }

      return new ActivityPlanMainBinding((ConstraintLayout) rootView, lnrChildren, lnrEndowment,
          lnrMoneyBack, lnrPension, lnrSpecialPlans, lnrTermAssurance);
    }
    // Turns the int id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
