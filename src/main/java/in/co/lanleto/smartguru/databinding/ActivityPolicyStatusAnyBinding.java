/*
 * Gives typed access to every view in the activity_policy_status_any layout. Either inflate
 * overload inflates that layout and passes its root to bind. bind looks up each required child by
 * resource ID and, once all are found, hands them with the root to the private constructor, which
 * stores them in public final fields. If any lookup fails, no binding is built; bind throws
 * instead, so a caller never receives an instance with a null view field.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

/**
 * Instances come only from bind, because the constructor is private, and each view reference is
 * fixed for the life of the object.
 */
public final class ActivityPolicyStatusAnyBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its ConstraintLayout type comes from the cast in bind, so a layout
   * whose root is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner CboPSAgency;

  @NonNull
  public final RelativeLayout LayoutrelPolicy;

  @NonNull
  public final ScrollView ScrlDetails;

  /**
   * The TxtPS fields are EditText, so they take user input, while the lblPS fields below are plain
   * TextView outputs.
   */
  @NonNull
  public final EditText TxtPSDOB;

  @NonNull
  public final EditText TxtPSPolNo;

  @NonNull
  public final EditText TxtPSPrem;

  @NonNull
  public final AppCompatButton btnPSSubmit;

  /**
   * The camelCase field names for these two buttons map to the snake_case IDs
   * btn_policy_status_save and btn_policy_status_share used in bind, not to IDs spelled like the
   * fields.
   */
  @NonNull
  public final AppCompatButton btnPolicyStatusSave;

  @NonNull
  public final AppCompatButton btnPolicyStatusShare;

  @NonNull
  public final RelativeLayout layrelbottom;

  /**
   * Each lblPS label is checked in bind exactly like the input views, so removing one from the
   * layout makes binding fail rather than leaving the field null.
   */
  @NonNull
  public final TextView lblPSAge;

  @NonNull
  public final TextView lblPSAgencyCode;

  @NonNull
  public final TextView lblPSBasicPrem;

  @NonNull
  public final TextView lblPSBranch;

  @NonNull
  public final TextView lblPSDOB;

  @NonNull
  public final TextView lblPSDOC;

  @NonNull
  public final TextView lblPSFUP;

  @NonNull
  public final TextView lblPSGST;

  @NonNull
  public final TextView lblPSInsName;

  @NonNull
  public final TextView lblPSLastTran;

  @NonNull
  public final TextView lblPSLateFee;

  @NonNull
  public final TextView lblPSLateFeeWaiver;

  @NonNull
  public final TextView lblPSMatDate;

  @NonNull
  public final TextView lblPSMode;

  @NonNull
  public final TextView lblPSPPT;

  @NonNull
  public final TextView lblPSPlan;

  @NonNull
  public final TextView lblPSPolNo;

  @NonNull
  public final TextView lblPSSA;

  @NonNull
  public final TextView lblPSStatus;

  @NonNull
  public final TextView lblPSTerm;

  @NonNull
  public final TextView lblPSTotalPremium;

  /**
   * Container layouts are required too, even if callers only use them to group or toggle their
   * children.
   */
  @NonNull
  public final LinearLayout lnrPSName;

  @NonNull
  public final LinearLayout lnrPSTop;

  @NonNull
  public final LinearLayout lnrPSsubmit;

  @NonNull
  public final LinearLayout lnrSCTop;

  /**
   * Arguments are positional and many share the TextView type, so reordering parameters here
   * without matching the call in bind still compiles but silently binds the wrong label to a
   * field.
   */
  private ActivityPolicyStatusAnyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner CboPSAgency, @NonNull RelativeLayout LayoutrelPolicy,
      @NonNull ScrollView ScrlDetails, @NonNull EditText TxtPSDOB, @NonNull EditText TxtPSPolNo,
      @NonNull EditText TxtPSPrem, @NonNull AppCompatButton btnPSSubmit,
      @NonNull AppCompatButton btnPolicyStatusSave, @NonNull AppCompatButton btnPolicyStatusShare,
      @NonNull RelativeLayout layrelbottom, @NonNull TextView lblPSAge,
      @NonNull TextView lblPSAgencyCode, @NonNull TextView lblPSBasicPrem,
      @NonNull TextView lblPSBranch, @NonNull TextView lblPSDOB, @NonNull TextView lblPSDOC,
      @NonNull TextView lblPSFUP, @NonNull TextView lblPSGST, @NonNull TextView lblPSInsName,
      @NonNull TextView lblPSLastTran, @NonNull TextView lblPSLateFee,
      @NonNull TextView lblPSLateFeeWaiver, @NonNull TextView lblPSMatDate,
      @NonNull TextView lblPSMode, @NonNull TextView lblPSPPT, @NonNull TextView lblPSPlan,
      @NonNull TextView lblPSPolNo, @NonNull TextView lblPSSA, @NonNull TextView lblPSStatus,
      @NonNull TextView lblPSTerm, @NonNull TextView lblPSTotalPremium,
      @NonNull LinearLayout lnrPSName, @NonNull LinearLayout lnrPSTop,
      @NonNull LinearLayout lnrPSsubmit, @NonNull LinearLayout lnrSCTop) {
    // No null checks are done here; non-null values are guaranteed only because bind returns early
    // on any failed lookup before calling this.
    this.rootView = rootView;
    this.CboPSAgency = CboPSAgency;
    this.LayoutrelPolicy = LayoutrelPolicy;
    this.ScrlDetails = ScrlDetails;
    this.TxtPSDOB = TxtPSDOB;
    this.TxtPSPolNo = TxtPSPolNo;
    this.TxtPSPrem = TxtPSPrem;
    this.btnPSSubmit = btnPSSubmit;
    this.btnPolicyStatusSave = btnPolicyStatusSave;
    this.btnPolicyStatusShare = btnPolicyStatusShare;
    this.layrelbottom = layrelbottom;
    this.lblPSAge = lblPSAge;
    this.lblPSAgencyCode = lblPSAgencyCode;
    this.lblPSBasicPrem = lblPSBasicPrem;
    this.lblPSBranch = lblPSBranch;
    this.lblPSDOB = lblPSDOB;
    this.lblPSDOC = lblPSDOC;
    this.lblPSFUP = lblPSFUP;
    this.lblPSGST = lblPSGST;
    this.lblPSInsName = lblPSInsName;
    this.lblPSLastTran = lblPSLastTran;
    this.lblPSLateFee = lblPSLateFee;
    this.lblPSLateFeeWaiver = lblPSLateFeeWaiver;
    this.lblPSMatDate = lblPSMatDate;
    this.lblPSMode = lblPSMode;
    this.lblPSPPT = lblPSPPT;
    this.lblPSPlan = lblPSPlan;
    this.lblPSPolNo = lblPSPolNo;
    this.lblPSSA = lblPSSA;
    this.lblPSStatus = lblPSStatus;
    this.lblPSTerm = lblPSTerm;
    this.lblPSTotalPremium = lblPSTotalPremium;
    this.lnrPSName = lnrPSName;
    this.lnrPSTop = lnrPSTop;
    this.lnrPSsubmit = lnrPSsubmit;
    this.lnrSCTop = lnrSCTop;
  }

  /**
   * Satisfies the ViewBinding contract by returning the inflated root, which is what an activity
   * would pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build layout params from, so the root's XML
   * layout attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityPolicyStatusAnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyStatusAnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_policy_status_any, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as it contains every ID below and its
   * root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityPolicyStatusAnyBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID that
    // failed. For example, if TxtPSDOB is absent, the first five lookups succeed, id holds
    // R.id.TxtPSDOB, and the message names that entry.
    missingId: {
      id = R.id.CboPSAgency;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      Spinner CboPSAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboPSAgency == null) {
        break missingId;
      }

      id = R.id.LayoutrelPolicy;
      RelativeLayout LayoutrelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (LayoutrelPolicy == null) {
        break missingId;
      }

      id = R.id.ScrlDetails;
      ScrollView ScrlDetails = ViewBindings.findChildViewById(rootView, id);
      if (ScrlDetails == null) {
        break missingId;
      }

      id = R.id.TxtPSDOB;
      EditText TxtPSDOB = ViewBindings.findChildViewById(rootView, id);
      if (TxtPSDOB == null) {
        break missingId;
      }

      id = R.id.TxtPSPolNo;
      EditText TxtPSPolNo = ViewBindings.findChildViewById(rootView, id);
      if (TxtPSPolNo == null) {
        break missingId;
      }

      id = R.id.TxtPSPrem;
      EditText TxtPSPrem = ViewBindings.findChildViewById(rootView, id);
      if (TxtPSPrem == null) {
        break missingId;
      }

      id = R.id.btnPSSubmit;
      AppCompatButton btnPSSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPSSubmit == null) {
        break missingId;
      }

      id = R.id.btn_policy_status_save;
      AppCompatButton btnPolicyStatusSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicyStatusSave == null) {
        break missingId;
      }

      id = R.id.btn_policy_status_share;
      AppCompatButton btnPolicyStatusShare = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicyStatusShare == null) {
        break missingId;
      }

      id = R.id.layrelbottom;
      RelativeLayout layrelbottom = ViewBindings.findChildViewById(rootView, id);
      if (layrelbottom == null) {
        break missingId;
      }

      id = R.id.lblPSAge;
      TextView lblPSAge = ViewBindings.findChildViewById(rootView, id);
      if (lblPSAge == null) {
        break missingId;
      }

      id = R.id.lblPSAgencyCode;
      TextView lblPSAgencyCode = ViewBindings.findChildViewById(rootView, id);
      if (lblPSAgencyCode == null) {
        break missingId;
      }

      id = R.id.lblPSBasicPrem;
      TextView lblPSBasicPrem = ViewBindings.findChildViewById(rootView, id);
      if (lblPSBasicPrem == null) {
        break missingId;
      }

      id = R.id.lblPSBranch;
      TextView lblPSBranch = ViewBindings.findChildViewById(rootView, id);
      if (lblPSBranch == null) {
        break missingId;
      }

      id = R.id.lblPSDOB;
      TextView lblPSDOB = ViewBindings.findChildViewById(rootView, id);
      if (lblPSDOB == null) {
        break missingId;
      }

      id = R.id.lblPSDOC;
      TextView lblPSDOC = ViewBindings.findChildViewById(rootView, id);
      if (lblPSDOC == null) {
        break missingId;
      }

      id = R.id.lblPSFUP;
      TextView lblPSFUP = ViewBindings.findChildViewById(rootView, id);
      if (lblPSFUP == null) {
        break missingId;
      }

      id = R.id.lblPSGST;
      TextView lblPSGST = ViewBindings.findChildViewById(rootView, id);
      if (lblPSGST == null) {
        break missingId;
      }

      id = R.id.lblPSInsName;
      TextView lblPSInsName = ViewBindings.findChildViewById(rootView, id);
      if (lblPSInsName == null) {
        break missingId;
      }

      id = R.id.lblPSLastTran;
      TextView lblPSLastTran = ViewBindings.findChildViewById(rootView, id);
      if (lblPSLastTran == null) {
        break missingId;
      }

      id = R.id.lblPSLateFee;
      TextView lblPSLateFee = ViewBindings.findChildViewById(rootView, id);
      if (lblPSLateFee == null) {
        break missingId;
      }

      id = R.id.lblPSLateFeeWaiver;
      TextView lblPSLateFeeWaiver = ViewBindings.findChildViewById(rootView, id);
      if (lblPSLateFeeWaiver == null) {
        break missingId;
      }

      id = R.id.lblPSMatDate;
      TextView lblPSMatDate = ViewBindings.findChildViewById(rootView, id);
      if (lblPSMatDate == null) {
        break missingId;
      }

      id = R.id.lblPSMode;
      TextView lblPSMode = ViewBindings.findChildViewById(rootView, id);
      if (lblPSMode == null) {
        break missingId;
      }

      id = R.id.lblPSPPT;
      TextView lblPSPPT = ViewBindings.findChildViewById(rootView, id);
      if (lblPSPPT == null) {
        break missingId;
      }

      id = R.id.lblPSPlan;
      TextView lblPSPlan = ViewBindings.findChildViewById(rootView, id);
      if (lblPSPlan == null) {
        break missingId;
      }

      id = R.id.lblPSPolNo;
      TextView lblPSPolNo = ViewBindings.findChildViewById(rootView, id);
      if (lblPSPolNo == null) {
        break missingId;
      }

      id = R.id.lblPSSA;
      TextView lblPSSA = ViewBindings.findChildViewById(rootView, id);
      if (lblPSSA == null) {
        break missingId;
      }

      id = R.id.lblPSStatus;
      TextView lblPSStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblPSStatus == null) {
        break missingId;
      }

      id = R.id.lblPSTerm;
      TextView lblPSTerm = ViewBindings.findChildViewById(rootView, id);
      if (lblPSTerm == null) {
        break missingId;
      }

      id = R.id.lblPSTotalPremium;
      TextView lblPSTotalPremium = ViewBindings.findChildViewById(rootView, id);
      if (lblPSTotalPremium == null) {
        break missingId;
      }

      id = R.id.lnrPSName;
      LinearLayout lnrPSName = ViewBindings.findChildViewById(rootView, id);
      if (lnrPSName == null) {
        break missingId;
      }

      id = R.id.lnrPSTop;
      LinearLayout lnrPSTop = ViewBindings.findChildViewById(rootView, id);
      if (lnrPSTop == null) {
        break missingId;
      }

      id = R.id.lnrPSsubmit;
      LinearLayout lnrPSsubmit = ViewBindings.findChildViewById(rootView, id);
      if (lnrPSsubmit == null) {
        break missingId;
      }

      id = R.id.lnrSCTop;
      LinearLayout lnrSCTop = ViewBindings.findChildViewById(rootView, id);
      if (lnrSCTop == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast here because
      // getRoot promises a ConstraintLayout.
      return new ActivityPolicyStatusAnyBinding((ConstraintLayout) rootView, CboPSAgency,
          LayoutrelPolicy, ScrlDetails, TxtPSDOB, TxtPSPolNo, TxtPSPrem, btnPSSubmit,
          btnPolicyStatusSave, btnPolicyStatusShare, layrelbottom, lblPSAge, lblPSAgencyCode,
          lblPSBasicPrem, lblPSBranch, lblPSDOB, lblPSDOC, lblPSFUP, lblPSGST, lblPSInsName,
          lblPSLastTran, lblPSLateFee, lblPSLateFeeWaiver, lblPSMatDate, lblPSMode, lblPSPPT,
          lblPSPlan, lblPSPolNo, lblPSSA, lblPSStatus, lblPSTerm, lblPSTotalPremium, lnrPSName,
          lnrPSTop, lnrPSsubmit, lnrSCTop);
    }
    // The numeric ID is turned into its full resource name so the error is readable. The local
    // String may reuse the label name missingId because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time with its name, instead of later as an unexplained null
    // dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
