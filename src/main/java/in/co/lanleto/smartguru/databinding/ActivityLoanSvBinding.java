/*
 * Binds the views of the activity_loan_sv layout to typed final fields so a screen can read its
 * input EditTexts and write its output TextViews without looking them up again. Callers either
 * inflate the layout, which then hands the new root to bind, or pass an already inflated root to
 * bind directly. bind checks every child id in a set sequence and builds the object only when all
 * are found; the first id that cannot be found is turned into its resource name and thrown in a
 * NullPointerException. Once built, the binding's fields never change, and getRoot returns the
 * ConstraintLayout at the top.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

/**
 * The ViewBinding interface requires only getRoot; everything else here is specific to this
 * layout.
 */
public final class ActivityLoanSvBinding implements ViewBinding {
  /**
   * Held privately as a ConstraintLayout, matching the cast performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, assigned once in the constructor, and guaranteed non-null because
   * bind refuses to construct the object while any lookup is null.
   */
  @NonNull
  public final Button CmdCalculate;

  @NonNull
  public final Button CmdShare;

  /**
   * The Txt fields are typed as EditText, so bind throws a ClassCastException rather than its
   * missing-view exception if the layout uses a different widget class for one of these ids.
   */
  @NonNull
  public final EditText TxtLoanAge;

  @NonNull
  public final EditText TxtLoanDOC;

  @NonNull
  public final EditText TxtLoanFUP;

  @NonNull
  public final EditText TxtLoanInsuredName;

  @NonNull
  public final EditText TxtLoanMode;

  @NonNull
  public final EditText TxtLoanPPT;

  @NonNull
  public final EditText TxtLoanPlan;

  @NonNull
  public final EditText TxtLoanPolicyNo;

  @NonNull
  public final EditText TxtLoanPremium;

  @NonNull
  public final EditText TxtLoanSumAssured;

  @NonNull
  public final EditText TxtLoanTerm;

  /**
   * These labels are plain TextViews; bind checks only that each exists and has a compatible
   * class, not what text it shows.
   */
  @NonNull
  public final TextView lblBonusAmt;

  @NonNull
  public final TextView lblDOC;

  @NonNull
  public final TextView lblFUP;

  @NonNull
  public final TextView lblLoanAmt;

  @NonNull
  public final TextView lblLoanInsuredName;

  @NonNull
  public final TextView lblLoanMode;

  @NonNull
  public final TextView lblLoanPolicyNo;

  @NonNull
  public final TextView lblLoanPremium;

  @NonNull
  public final TextView lblLoanSum;

  @NonNull
  public final TextView lblPaidupAmt;

  @NonNull
  public final TextView lblPlanName;

  @NonNull
  public final TextView lblSVAmt;

  @NonNull
  public final TextView lblloanBonusAmt;

  @NonNull
  public final TextView lblloanLoanAmt;

  @NonNull
  public final TextView lblloanMessage;

  @NonNull
  public final TextView lblloanPaidupAmt;

  @NonNull
  public final TextView lblloanSVAmt;

  /**
   * The field keeps the layout's spelling lnrCalulation, and bind looks it up by that exact id, so
   * renaming the field alone does not change the lookup.
   */
  @NonNull
  public final LinearLayout lnrCalulation;

  @NonNull
  public final LinearLayout lnrPlanName;

  @NonNull
  public final LinearLayout lnrShare;

  /**
   * Private so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private ActivityLoanSvBinding(@NonNull ConstraintLayout rootView, @NonNull Button CmdCalculate,
      @NonNull Button CmdShare, @NonNull EditText TxtLoanAge, @NonNull EditText TxtLoanDOC,
      @NonNull EditText TxtLoanFUP, @NonNull EditText TxtLoanInsuredName,
      @NonNull EditText TxtLoanMode, @NonNull EditText TxtLoanPPT, @NonNull EditText TxtLoanPlan,
      @NonNull EditText TxtLoanPolicyNo, @NonNull EditText TxtLoanPremium,
      @NonNull EditText TxtLoanSumAssured, @NonNull EditText TxtLoanTerm,
      @NonNull TextView lblBonusAmt, @NonNull TextView lblDOC, @NonNull TextView lblFUP,
      @NonNull TextView lblLoanAmt, @NonNull TextView lblLoanInsuredName,
      @NonNull TextView lblLoanMode, @NonNull TextView lblLoanPolicyNo,
      @NonNull TextView lblLoanPremium, @NonNull TextView lblLoanSum,
      @NonNull TextView lblPaidupAmt, @NonNull TextView lblPlanName, @NonNull TextView lblSVAmt,
      @NonNull TextView lblloanBonusAmt, @NonNull TextView lblloanLoanAmt,
      @NonNull TextView lblloanMessage, @NonNull TextView lblloanPaidupAmt,
      @NonNull TextView lblloanSVAmt, @NonNull LinearLayout lnrCalulation,
      @NonNull LinearLayout lnrPlanName, @NonNull LinearLayout lnrShare) {
    this.rootView = rootView;
    this.CmdCalculate = CmdCalculate;
    this.CmdShare = CmdShare;
    this.TxtLoanAge = TxtLoanAge;
    this.TxtLoanDOC = TxtLoanDOC;
    this.TxtLoanFUP = TxtLoanFUP;
    this.TxtLoanInsuredName = TxtLoanInsuredName;
    this.TxtLoanMode = TxtLoanMode;
    this.TxtLoanPPT = TxtLoanPPT;
    this.TxtLoanPlan = TxtLoanPlan;
    this.TxtLoanPolicyNo = TxtLoanPolicyNo;
    this.TxtLoanPremium = TxtLoanPremium;
    this.TxtLoanSumAssured = TxtLoanSumAssured;
    this.TxtLoanTerm = TxtLoanTerm;
    this.lblBonusAmt = lblBonusAmt;
    this.lblDOC = lblDOC;
    this.lblFUP = lblFUP;
    this.lblLoanAmt = lblLoanAmt;
    this.lblLoanInsuredName = lblLoanInsuredName;
    this.lblLoanMode = lblLoanMode;
    this.lblLoanPolicyNo = lblLoanPolicyNo;
    this.lblLoanPremium = lblLoanPremium;
    this.lblLoanSum = lblLoanSum;
    this.lblPaidupAmt = lblPaidupAmt;
    this.lblPlanName = lblPlanName;
    this.lblSVAmt = lblSVAmt;
    this.lblloanBonusAmt = lblloanBonusAmt;
    this.lblloanLoanAmt = lblloanLoanAmt;
    this.lblloanMessage = lblloanMessage;
    this.lblloanPaidupAmt = lblloanPaidupAmt;
    this.lblloanSVAmt = lblloanSVAmt;
    this.lnrCalulation = lnrCalulation;
    this.lnrPlanName = lnrPlanName;
    this.lnrShare = lnrShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout, so a caller can
    // hand it to setContentView or a parent without casting.
    return rootView;
  }

  @NonNull
  public static ActivityLoanSvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached hierarchy whose root layout_
    // attributes have no parent to turn them into layout params until the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; the parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_loan_sv, parent, false);
    // Attaching is done here instead of by the inflater, so bind always receives the layout root;
    // a true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so inflate and bind apply the same missing-view and class checks.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of activity_loan_sv, and each id is searched among
   * its descendants.
   */
  @NonNull
  public static ActivityLoanSvBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Everything that succeeds stays inside this labeled block and returns from it; leaving the
    // block through any break means one lookup failed, and control continues to the exception code
    // below it.
    missingId: {
      id = R.id.CmdCalculate;
      // The lookup's generic result is cast to Button at this assignment, so a non-button view
      // with this id raises a ClassCastException here.
      Button CmdCalculate = ViewBindings.findChildViewById(rootView, id);
      if (CmdCalculate == null) {
        break missingId;
      }

      id = R.id.CmdShare;
      Button CmdShare = ViewBindings.findChildViewById(rootView, id);
      if (CmdShare == null) {
        break missingId;
      }

      id = R.id.TxtLoanAge;
      EditText TxtLoanAge = ViewBindings.findChildViewById(rootView, id);
      if (TxtLoanAge == null) {
        break missingId;
      }

      id = R.id.TxtLoanDOC;
      EditText TxtLoanDOC = ViewBindings.findChildViewById(rootView, id);
      if (TxtLoanDOC == null) {
        break missingId;
      }

      id = R.id.TxtLoanFUP;
      EditText TxtLoanFUP = ViewBindings.findChildViewById(rootView, id);
      if (TxtLoanFUP == null) {
        break missingId;
      }

      id = R.id.TxtLoanInsuredName;
      EditText TxtLoanInsuredName = ViewBindings.findChildViewById(rootView, id);
      if (TxtLoanInsuredName == null) {
        break missingId;
      }

      id = R.id.TxtLoanMode;
      EditText TxtLoanMode = ViewBindings.findChildViewById(rootView, id);
      if (TxtLoanMode == null) {
        break missingId;
      }

      id = R.id.TxtLoanPPT;
      EditText TxtLoanPPT = ViewBindings.findChildViewById(rootView, id);
      if (TxtLoanPPT == null) {
        break missingId;
      }

      id = R.id.TxtLoanPlan;
      EditText TxtLoanPlan = ViewBindings.findChildViewById(rootView, id);
      if (TxtLoanPlan == null) {
        break missingId;
      }

      id = R.id.TxtLoanPolicyNo;
      EditText TxtLoanPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (TxtLoanPolicyNo == null) {
        break missingId;
      }

      id = R.id.TxtLoanPremium;
      EditText TxtLoanPremium = ViewBindings.findChildViewById(rootView, id);
      if (TxtLoanPremium == null) {
        break missingId;
      }

      id = R.id.TxtLoanSumAssured;
      EditText TxtLoanSumAssured = ViewBindings.findChildViewById(rootView, id);
      if (TxtLoanSumAssured == null) {
        break missingId;
      }

      id = R.id.TxtLoanTerm;
      EditText TxtLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (TxtLoanTerm == null) {
        break missingId;
      }

      id = R.id.lblBonusAmt;
      TextView lblBonusAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblBonusAmt == null) {
        break missingId;
      }

      id = R.id.lblDOC;
      TextView lblDOC = ViewBindings.findChildViewById(rootView, id);
      if (lblDOC == null) {
        break missingId;
      }

      id = R.id.lblFUP;
      TextView lblFUP = ViewBindings.findChildViewById(rootView, id);
      if (lblFUP == null) {
        break missingId;
      }

      id = R.id.lblLoanAmt;
      TextView lblLoanAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblLoanAmt == null) {
        break missingId;
      }

      id = R.id.lblLoanInsuredName;
      TextView lblLoanInsuredName = ViewBindings.findChildViewById(rootView, id);
      if (lblLoanInsuredName == null) {
        break missingId;
      }

      id = R.id.lblLoanMode;
      TextView lblLoanMode = ViewBindings.findChildViewById(rootView, id);
      if (lblLoanMode == null) {
        break missingId;
      }

      id = R.id.lblLoanPolicyNo;
      TextView lblLoanPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (lblLoanPolicyNo == null) {
        break missingId;
      }

      id = R.id.lblLoanPremium;
      TextView lblLoanPremium = ViewBindings.findChildViewById(rootView, id);
      if (lblLoanPremium == null) {
        break missingId;
      }

      id = R.id.lblLoanSum;
      TextView lblLoanSum = ViewBindings.findChildViewById(rootView, id);
      if (lblLoanSum == null) {
        break missingId;
      }

      id = R.id.lblPaidupAmt;
      TextView lblPaidupAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblPaidupAmt == null) {
        break missingId;
      }

      id = R.id.lblPlanName;
      TextView lblPlanName = ViewBindings.findChildViewById(rootView, id);
      if (lblPlanName == null) {
        break missingId;
      }

      id = R.id.lblSVAmt;
      TextView lblSVAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblSVAmt == null) {
        break missingId;
      }

      id = R.id.lblloanBonusAmt;
      TextView lblloanBonusAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblloanBonusAmt == null) {
        break missingId;
      }

      id = R.id.lblloanLoanAmt;
      TextView lblloanLoanAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblloanLoanAmt == null) {
        break missingId;
      }

      id = R.id.lblloanMessage;
      TextView lblloanMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblloanMessage == null) {
        break missingId;
      }

      id = R.id.lblloanPaidupAmt;
      TextView lblloanPaidupAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblloanPaidupAmt == null) {
        break missingId;
      }

      id = R.id.lblloanSVAmt;
      TextView lblloanSVAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblloanSVAmt == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, the one reported is the one
      // that comes first here, not necessarily the first in the layout file.
      id = R.id.lnrCalulation;
      LinearLayout lnrCalulation = ViewBindings.findChildViewById(rootView, id);
      if (lnrCalulation == null) {
        break missingId;
      }

      id = R.id.lnrPlanName;
      LinearLayout lnrPlanName = ViewBindings.findChildViewById(rootView, id);
      if (lnrPlanName == null) {
        break missingId;
      }

      id = R.id.lnrShare;
      LinearLayout lnrShare = ViewBindings.findChildViewById(rootView, id);
      if (lnrShare == null) {
        break missingId;
      }

      // The root must actually be a ConstraintLayout or this cast throws. The many same-typed
      // arguments must keep the constructor's order: swapping two TextViews would still compile
      // but would wire each field to the wrong view.
      return new ActivityLoanSvBinding((ConstraintLayout) rootView, CmdCalculate, CmdShare,
          TxtLoanAge, TxtLoanDOC, TxtLoanFUP, TxtLoanInsuredName, TxtLoanMode, TxtLoanPPT,
          TxtLoanPlan, TxtLoanPolicyNo, TxtLoanPremium, TxtLoanSumAssured, TxtLoanTerm, lblBonusAmt,
          lblDOC, lblFUP, lblLoanAmt, lblLoanInsuredName, lblLoanMode, lblLoanPolicyNo,
          lblLoanPremium, lblLoanSum, lblPaidupAmt, lblPlanName, lblSVAmt, lblloanBonusAmt,
          lblloanLoanAmt, lblloanMessage, lblloanPaidupAmt, lblloanSVAmt, lnrCalulation, lnrPlanName,
          lnrShare);
    }
    // For example, a missing lblloanMessage gives a name like
    // "in.co.lanleto.smartguru:id/lblloanMessage", so the report shows the qualified id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so the
    // failure points at the layout id rather than at a later null dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
