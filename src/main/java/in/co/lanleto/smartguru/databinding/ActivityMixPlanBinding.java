/*
 * Binds the activity_mix_plan layout to nineteen typed child views: a spinner, a button, two edit
 * texts, three image views, eight text views, a list view and three linear layouts, all under a
 * ConstraintLayout root. The inflate methods turn the layout resource into a view tree and pass
 * its root to bind. bind resolves each id in a fixed order and returns a binding only when every
 * one is present, throwing with the first missing id otherwise. Five fields are read from ids
 * written with an underscore, such as lbl_MixPPT, so a field name does not always match its id
 * exactly; bind holds that mapping.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

/**
 * A view binding class for the resource layout/activity_mix_plan.xml.
 */
public final class ActivityMixPlanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner CboMixGender;

  @NonNull
  public final Button CmdMixClose;

  @NonNull
  public final EditText TxtMixAge;

  @NonNull
  public final EditText TxtMixName;

  @NonNull
  public final ImageView imgMixAdd;

  @NonNull
  public final ImageView imgMixDel;

  @NonNull
  public final ImageView imgMixEdit;

  @NonNull
  public final LinearLayout inrtop;

  @NonNull
  public final TextView lblGender;

  @NonNull
  public final TextView lblMixAge;

  @NonNull
  public final TextView lblMixName;

  @NonNull
  public final TextView lblMixPPT;

  @NonNull
  public final TextView lblMixPlan;

  @NonNull
  public final TextView lblMixPremYly;

  @NonNull
  public final TextView lblMixSum;

  @NonNull
  public final TextView lblMixTerm;

  @NonNull
  public final ListView listmixplans;

  @NonNull
  public final LinearLayout lnrHdr;

  @NonNull
  public final LinearLayout lnrborder;

  /**
   * Private, so instances come only from bind, after each of the nineteen views has been found
   * non-null.
   */
  private ActivityMixPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner CboMixGender, @NonNull Button CmdMixClose, @NonNull EditText TxtMixAge,
      @NonNull EditText TxtMixName, @NonNull ImageView imgMixAdd, @NonNull ImageView imgMixDel,
      @NonNull ImageView imgMixEdit, @NonNull LinearLayout inrtop, @NonNull TextView lblGender,
      @NonNull TextView lblMixAge, @NonNull TextView lblMixName, @NonNull TextView lblMixPPT,
      @NonNull TextView lblMixPlan, @NonNull TextView lblMixPremYly, @NonNull TextView lblMixSum,
      @NonNull TextView lblMixTerm, @NonNull ListView listmixplans, @NonNull LinearLayout lnrHdr,
      @NonNull LinearLayout lnrborder) {
    this.rootView = rootView;
    this.CboMixGender = CboMixGender;
    this.CmdMixClose = CmdMixClose;
    this.TxtMixAge = TxtMixAge;
    this.TxtMixName = TxtMixName;
    this.imgMixAdd = imgMixAdd;
    this.imgMixDel = imgMixDel;
    this.imgMixEdit = imgMixEdit;
    this.inrtop = inrtop;
    this.lblGender = lblGender;
    this.lblMixAge = lblMixAge;
    this.lblMixName = lblMixName;
    this.lblMixPPT = lblMixPPT;
    this.lblMixPlan = lblMixPlan;
    this.lblMixPremYly = lblMixPremYly;
    this.lblMixSum = lblMixSum;
    this.lblMixTerm = lblMixTerm;
    this.listmixplans = listmixplans;
    this.lnrHdr = lnrHdr;
    this.lnrborder = lnrborder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMixPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root then gets no layout parameters from
    // a container, so use the three-argument form when it will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMixPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so the view returned here is the layout root itself and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_mix_plan, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMixPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null, so only the first absent view is
      // reported, even if later ones are also missing.
      id = R.id.CboMixGender;
      Spinner CboMixGender = ViewBindings.findChildViewById(rootView, id);
      if (CboMixGender == null) {
        break missingId;
      }

      id = R.id.CmdMixClose;
      Button CmdMixClose = ViewBindings.findChildViewById(rootView, id);
      if (CmdMixClose == null) {
        break missingId;
      }

      id = R.id.TxtMixAge;
      EditText TxtMixAge = ViewBindings.findChildViewById(rootView, id);
      if (TxtMixAge == null) {
        break missingId;
      }

      id = R.id.TxtMixName;
      EditText TxtMixName = ViewBindings.findChildViewById(rootView, id);
      if (TxtMixName == null) {
        break missingId;
      }

      id = R.id.imgMixAdd;
      ImageView imgMixAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgMixAdd == null) {
        break missingId;
      }

      id = R.id.imgMixDel;
      ImageView imgMixDel = ViewBindings.findChildViewById(rootView, id);
      if (imgMixDel == null) {
        break missingId;
      }

      id = R.id.imgMixEdit;
      ImageView imgMixEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgMixEdit == null) {
        break missingId;
      }

      id = R.id.inrtop;
      LinearLayout inrtop = ViewBindings.findChildViewById(rootView, id);
      if (inrtop == null) {
        break missingId;
      }

      id = R.id.lblGender;
      TextView lblGender = ViewBindings.findChildViewById(rootView, id);
      if (lblGender == null) {
        break missingId;
      }

      id = R.id.lblMixAge;
      TextView lblMixAge = ViewBindings.findChildViewById(rootView, id);
      if (lblMixAge == null) {
        break missingId;
      }

      id = R.id.lblMixName;
      TextView lblMixName = ViewBindings.findChildViewById(rootView, id);
      if (lblMixName == null) {
        break missingId;
      }

      // The field lblMixPPT is read from the id lbl_MixPPT, and the next four lookups pair fields
      // with ids the same way, with the underscore dropped from the field name.
      id = R.id.lbl_MixPPT;
      TextView lblMixPPT = ViewBindings.findChildViewById(rootView, id);
      if (lblMixPPT == null) {
        break missingId;
      }

      id = R.id.lbl_MixPlan;
      TextView lblMixPlan = ViewBindings.findChildViewById(rootView, id);
      if (lblMixPlan == null) {
        break missingId;
      }

      id = R.id.lbl_MixPremYly;
      TextView lblMixPremYly = ViewBindings.findChildViewById(rootView, id);
      if (lblMixPremYly == null) {
        break missingId;
      }

      id = R.id.lbl_MixSum;
      TextView lblMixSum = ViewBindings.findChildViewById(rootView, id);
      if (lblMixSum == null) {
        break missingId;
      }

      id = R.id.lbl_MixTerm;
      TextView lblMixTerm = ViewBindings.findChildViewById(rootView, id);
      if (lblMixTerm == null) {
        break missingId;
      }

      id = R.id.listmixplans;
      ListView listmixplans = ViewBindings.findChildViewById(rootView, id);
      if (listmixplans == null) {
        break missingId;
      }

      id = R.id.lnrHdr;
      LinearLayout lnrHdr = ViewBindings.findChildViewById(rootView, id);
      if (lnrHdr == null) {
        break missingId;
      }

      // Example: with every view present except lnrborder, eighteen lookups succeed, the
      // nineteenth returns null, id still equals R.id.lnrborder, and the thrown message names
      // lnrborder.
      id = R.id.lnrborder;
      LinearLayout lnrborder = ViewBindings.findChildViewById(rootView, id);
      if (lnrborder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ActivityMixPlanBinding((ConstraintLayout) rootView, CboMixGender, CmdMixClose,
          TxtMixAge, TxtMixName, imgMixAdd, imgMixDel, imgMixEdit, inrtop, lblGender, lblMixAge,
          lblMixName, lblMixPPT, lblMixPlan, lblMixPremYly, lblMixSum, lblMixTerm, listmixplans,
          lnrHdr, lnrborder);
    }
    // getResourceName converts the failed numeric id into its full resource name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
