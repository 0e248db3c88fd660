/*
 * Binds the addpolicy layout, a RelativeLayout root with thirty-four required child views: two
 * AppCompatButtons, five Spinners, twenty-four EditTexts, a RelativeLayout, a LinearLayout and a
 * ScrollView. inflate creates the root view and passes it to bind. bind resolves each id in the
 * order the fields are declared, collects the views in locals, and only then calls the private
 * constructor with all of them. If any id fails to resolve, bind throws a NullPointerException
 * naming the first missing one, so no binding with a null view field is returned.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

/**
 * All state is set once in the private constructor, so an instance cannot be created or changed
 * outside bind.
 */
public final class AddpolicyBinding implements ViewBinding {
  /**
   * Held privately and returned only through getRoot; its declared type fixes the cast performed
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every view field here, each button is a final reference that bind has checked against
   * null before construction.
   */
  @NonNull
  public final AppCompatButton BtnAddApply;

  @NonNull
  public final AppCompatButton BtnAddClear;

  /**
   * The binding only holds these Spinners, so adapters and selection handling must be set by
   * whoever uses the binding.
   */
  @NonNull
  public final Spinner CboAddPolAgency;

  @NonNull
  public final Spinner CboAddPolMode;

  @NonNull
  public final Spinner CboAddPolNACH;

  @NonNull
  public final Spinner CboAddPolNEFT;

  @NonNull
  public final Spinner CboAddPolStatus;

  /**
   * Fields follow the case-sensitive ascending order of their ids, capitals first. That is why
   * TxtAddMICR comes before TxtAddMaturity, and footer, lnrborder and scrollView come after every
   * Txt field. The constructor and bind keep the same order.
   */
  @NonNull
  public final EditText TxtAddAccHolder;

  @NonNull
  public final EditText TxtAddAccNumber;

  @NonNull
  public final EditText TxtAddAddress;

  @NonNull
  public final EditText TxtAddAge;

  @NonNull
  public final EditText TxtAddBankCode;

  @NonNull
  public final EditText TxtAddBankName;

  @NonNull
  public final EditText TxtAddBranchCode;

  @NonNull
  public final EditText TxtAddDOB;

  @NonNull
  public final EditText TxtAddDOC;

  @NonNull
  public final EditText TxtAddEmail;

  @NonNull
  public final EditText TxtAddFUP;

  @NonNull
  public final EditText TxtAddIFSC;

  @NonNull
  public final EditText TxtAddInsuredName;

  @NonNull
  public final EditText TxtAddMICR;

  @NonNull
  public final EditText TxtAddMaturity;

  @NonNull
  public final EditText TxtAddMobile;

  @NonNull
  public final EditText TxtAddNominee;

  @NonNull
  public final EditText TxtAddNomineeRelation;

  @NonNull
  public final EditText TxtAddPPT;

  @NonNull
  public final EditText TxtAddPlan;

  @NonNull
  public final EditText TxtAddPolNo;

  @NonNull
  public final EditText TxtAddPremium;

  @NonNull
  public final EditText TxtAddSumAssured;

  @NonNull
  public final EditText TxtAddTerm;

  /**
   * footer, lnrborder and scrollView are container views, and bind requires them to exist just as
   * strictly as the input fields.
   */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout lnrborder;

  /**
   * Named from the id scroll_view: the underscore is dropped and the next letter upper-cased.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Thirty-five parameters: the root first, then the views in field order. Long runs of
   * neighbouring parameters share a type, such as the twenty-four EditTexts, so swapping two of
   * them in bind would compile and silently bind the wrong views.
   */
  private AddpolicyBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton BtnAddApply,
      @NonNull AppCompatButton BtnAddClear, @NonNull Spinner CboAddPolAgency,
      @NonNull Spinner CboAddPolMode, @NonNull Spinner CboAddPolNACH,
      @NonNull Spinner CboAddPolNEFT, @NonNull Spinner CboAddPolStatus,
      @NonNull EditText TxtAddAccHolder, @NonNull EditText TxtAddAccNumber,
      @NonNull EditText TxtAddAddress, @NonNull EditText TxtAddAge,
      @NonNull EditText TxtAddBankCode, @NonNull EditText TxtAddBankName,
      @NonNull EditText TxtAddBranchCode, @NonNull EditText TxtAddDOB, @NonNull EditText TxtAddDOC,
      @NonNull EditText TxtAddEmail, @NonNull EditText TxtAddFUP, @NonNull EditText TxtAddIFSC,
      @NonNull EditText TxtAddInsuredName, @NonNull EditText TxtAddMICR,
      @NonNull EditText TxtAddMaturity, @NonNull EditText TxtAddMobile,
      @NonNull EditText TxtAddNominee, @NonNull EditText TxtAddNomineeRelation,
      @NonNull EditText TxtAddPPT, @NonNull EditText TxtAddPlan, @NonNull EditText TxtAddPolNo,
      @NonNull EditText TxtAddPremium, @NonNull EditText TxtAddSumAssured,
      @NonNull EditText TxtAddTerm, @NonNull RelativeLayout footer,
      @NonNull LinearLayout lnrborder, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.BtnAddApply = BtnAddApply;
    this.BtnAddClear = BtnAddClear;
    this.CboAddPolAgency = CboAddPolAgency;
    this.CboAddPolMode = CboAddPolMode;
    this.CboAddPolNACH = CboAddPolNACH;
    this.CboAddPolNEFT = CboAddPolNEFT;
    this.CboAddPolStatus = CboAddPolStatus;
    this.TxtAddAccHolder = TxtAddAccHolder;
    this.TxtAddAccNumber = TxtAddAccNumber;
    this.TxtAddAddress = TxtAddAddress;
    this.TxtAddAge = TxtAddAge;
    this.TxtAddBankCode = TxtAddBankCode;
    this.TxtAddBankName = TxtAddBankName;
    this.TxtAddBranchCode = TxtAddBranchCode;
    this.TxtAddDOB = TxtAddDOB;
    this.TxtAddDOC = TxtAddDOC;
    this.TxtAddEmail = TxtAddEmail;
    this.TxtAddFUP = TxtAddFUP;
    this.TxtAddIFSC = TxtAddIFSC;
    this.TxtAddInsuredName = TxtAddInsuredName;
    this.TxtAddMICR = TxtAddMICR;
    this.TxtAddMaturity = TxtAddMaturity;
    this.TxtAddMobile = TxtAddMobile;
    this.TxtAddNominee = TxtAddNominee;
    this.TxtAddNomineeRelation = TxtAddNomineeRelation;
    this.TxtAddPPT = TxtAddPPT;
    this.TxtAddPlan = TxtAddPlan;
    this.TxtAddPolNo = TxtAddPolNo;
    this.TxtAddPremium = TxtAddPremium;
    this.TxtAddSumAssured = TxtAddSumAssured;
    this.TxtAddTerm = TxtAddTerm;
    this.footer = footer;
    this.lnrborder = lnrborder;
    this.scrollView = scrollView;
  }

  /**
   * Returns the RelativeLayout that bind received; every view field was looked up below this view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is inflated without a parent and left
   * detached.
   */
  @NonNull
  public static AddpolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static AddpolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root; with true it would return the parent, and bind
    // would look for the ids under the wrong view.
    View root = inflater.inflate(R.layout.addpolicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is public, so it can also be called directly on a view inflated elsewhere, which must
    // then contain all thirty-four ids.
    return bind(root);
  }

  @NonNull
  public static AddpolicyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Each of the thirty-four steps sets id before its lookup. When the block is left early, id
    // holds the id of the view that was not found, and the views already resolved are discarded.
    missingId: {
      id = R.id.BtnAddApply;
      AppCompatButton BtnAddApply = ViewBindings.findChildViewById(rootView, id);
      if (BtnAddApply == null) {
        break missingId;
      }

      id = R.id.BtnAddClear;
      AppCompatButton BtnAddClear = ViewBindings.findChildViewById(rootView, id);
      if (BtnAddClear == null) {
        break missingId;
      }

      // A missing Spinner stops bind before any EditText is looked up. For example, with
      // CboAddPolNEFT absent the error names CboAddPolNEFT even if TxtAddEmail is also absent.
      id = R.id.CboAddPolAgency;
      Spinner CboAddPolAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboAddPolAgency == null) {
        break missingId;
      }

      id = R.id.CboAddPolMode;
      Spinner CboAddPolMode = ViewBindings.findChildViewById(rootView, id);
      if (CboAddPolMode == null) {
        break missingId;
      }

      id = R.id.CboAddPolNACH;
      Spinner CboAddPolNACH = ViewBindings.findChildViewById(rootView, id);
      if (CboAddPolNACH == null) {
        break missingId;
      }

      id = R.id.CboAddPolNEFT;
      Spinner CboAddPolNEFT = ViewBindings.findChildViewById(rootView, id);
      if (CboAddPolNEFT == null) {
        break missingId;
      }

      id = R.id.CboAddPolStatus;
      Spinner CboAddPolStatus = ViewBindings.findChildViewById(rootView, id);
      if (CboAddPolStatus == null) {
        break missingId;
      }

      // The EditText lookups follow the same pattern. Adding a field means adding a step here, a
      // constructor parameter and an assignment, all kept in the same order.
      id = R.id.TxtAddAccHolder;
      EditText TxtAddAccHolder = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddAccHolder == null) {
        break missingId;
      }

      id = R.id.TxtAddAccNumber;
      EditText TxtAddAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddAccNumber == null) {
        break missingId;
      }

      id = R.id.TxtAddAddress;
      EditText TxtAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddAddress == null) {
        break missingId;
      }

      id = R.id.TxtAddAge;
      EditText TxtAddAge = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddAge == null) {
        break missingId;
      }

      id = R.id.TxtAddBankCode;
      EditText TxtAddBankCode = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddBankCode == null) {
        break missingId;
      }

      id = R.id.TxtAddBankName;
      EditText TxtAddBankName = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddBankName == null) {
        break missingId;
      }

      id = R.id.TxtAddBranchCode;
      EditText TxtAddBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddBranchCode == null) {
        break missingId;
      }

      id = R.id.TxtAddDOB;
      EditText TxtAddDOB = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddDOB == null) {
        break missingId;
      }

      id = R.id.TxtAddDOC;
      EditText TxtAddDOC = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddDOC == null) {
        break missingId;
      }

      id = R.id.TxtAddEmail;
      EditText TxtAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddEmail == null) {
        break missingId;
      }

      id = R.id.TxtAddFUP;
      EditText TxtAddFUP = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddFUP == null) {
        break missingId;
      }

      id = R.id.TxtAddIFSC;
      EditText TxtAddIFSC = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddIFSC == null) {
        break missingId;
      }

      id = R.id.TxtAddInsuredName;
      EditText TxtAddInsuredName = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddInsuredName == null) {
        break missingId;
      }

      id = R.id.TxtAddMICR;
      EditText TxtAddMICR = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddMICR == null) {
        break missingId;
      }

      id = R.id.TxtAddMaturity;
      EditText TxtAddMaturity = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddMaturity == null) {
        break missingId;
      }

      id = R.id.TxtAddMobile;
      EditText TxtAddMobile = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddMobile == null) {
        break missingId;
      }

      id = R.id.TxtAddNominee;
      EditText TxtAddNominee = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddNominee == null) {
        break missingId;
      }

      id = R.id.TxtAddNomineeRelation;
      EditText TxtAddNomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddNomineeRelation == null) {
        break missingId;
      }

      id = R.id.TxtAddPPT;
      EditText TxtAddPPT = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddPPT == null) {
        break missingId;
      }

      id = R.id.TxtAddPlan;
      EditText TxtAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddPlan == null) {
        break missingId;
      }

      id = R.id.TxtAddPolNo;
      EditText TxtAddPolNo = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddPolNo == null) {
        break missingId;
      }

      id = R.id.TxtAddPremium;
      EditText TxtAddPremium = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddPremium == null) {
        break missingId;
      }

      id = R.id.TxtAddSumAssured;
      EditText TxtAddSumAssured = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddSumAssured == null) {
        break missingId;
      }

      id = R.id.TxtAddTerm;
      EditText TxtAddTerm = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddTerm == null) {
        break missingId;
      }

      // The three container views are checked last, so a layout missing only one of them first
      // passes all thirty-one earlier lookups.
      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.lnrborder;
      LinearLayout lnrborder = ViewBindings.findChildViewById(rootView, id);
      if (lnrborder == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast runs only after all thirty-four lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view error.
      return new AddpolicyBinding((RelativeLayout) rootView, BtnAddApply, BtnAddClear,
          CboAddPolAgency, CboAddPolMode, CboAddPolNACH, CboAddPolNEFT, CboAddPolStatus,
          TxtAddAccHolder, TxtAddAccNumber, TxtAddAddress, TxtAddAge, TxtAddBankCode,
          TxtAddBankName, TxtAddBranchCode, TxtAddDOB, TxtAddDOC, TxtAddEmail, TxtAddFUP,
          TxtAddIFSC, TxtAddInsuredName, TxtAddMICR, TxtAddMaturity, TxtAddMobile, TxtAddNominee,
          TxtAddNomineeRelation, TxtAddPPT, TxtAddPlan, TxtAddPolNo, TxtAddPremium,
          TxtAddSumAssured, TxtAddTerm, footer, lnrborder, scrollView);
    }
    // getResourceName turns the int id into package:type/entry text, for example
    // in.co.lanleto.smartguru:id/TxtAddPolNo, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is thrown instead of returning null, which keeps
    // bind's @NonNull return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
