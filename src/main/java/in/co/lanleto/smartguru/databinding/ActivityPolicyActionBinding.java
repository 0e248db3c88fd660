/*
 * Holds typed references to the views of the activity_policy_action layout, so callers can reach
 * them without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind; both routes end in bind,
 * which looks up each required id in turn. If all 62 lookups succeed, bind hands the views to the
 * private constructor, which stores them in final fields beside the CoordinatorLayout root that
 * getRoot returns. The first id that cannot be found stops the lookups and becomes a
 * NullPointerException naming that id, so no instance exists with a view left out.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import in.co.lanleto.smartguru.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the set of views an instance points at is fixed for its whole life; rebinding after the layout
 * changes means calling bind again and getting a new object.
 */
public final class ActivityPolicyActionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; its static
   * type is CoordinatorLayout because bind casts the root view to that class before building the
   * instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below is set exactly once in the constructor from the matching lookup
   * in bind, and bind only reaches the constructor when none of those lookups returned null, so
   * the NonNull marking holds for every built instance.
   */
  @NonNull
  public final CircleImageView ImgPolPhoto;

  @NonNull
  public final TableLayout TablePremComm;

  @NonNull
  public final TableLayout TableSB;

  @NonNull
  public final TextView Txt1;

  @NonNull
  public final TextView Txt2;

  @NonNull
  public final TextView Txt3;

  @NonNull
  public final TextView Txt4;

  @NonNull
  public final TextView TxtPCComm;

  @NonNull
  public final TextView TxtPCDate;

  @NonNull
  public final TextView TxtPCPrem;

  @NonNull
  public final TextView TxtPCStatus;

  /**
   * Two of the fields are FloatingActionButton views from the Material Components library; they
   * are found by R.id.add_polaction_fab and R.id.add_sb_details_fab, so the Java names are the
   * camel case forms of the underscore ids, not the ids themselves.
   */
  @NonNull
  public final FloatingActionButton addPolactionFab;

  @NonNull
  public final TextView addSbDetails;

  @NonNull
  public final FloatingActionButton addSbDetailsFab;

  /**
   * The five CardView fields are looked up like every other view; nothing here shows or hides
   * them, so any visibility change is up to the code holding this binding.
   */
  @NonNull
  public final CardView cardNomineeDetails;

  @NonNull
  public final CardView cardPersonDetails;

  @NonNull
  public final CardView cardPolicyDetails;

  @NonNull
  public final CardView cardPremCommDetails;

  @NonNull
  public final CardView cardSb;

  /**
   * The two TableRow fields are plain references into the inflated tree; adding or removing rows
   * in a TableLayout at run time does not update these fields, which keep pointing at the rows
   * found when bind ran.
   */
  @NonNull
  public final TableRow displayRow;

  @NonNull
  public final TableRow displaySbRow;

  @NonNull
  public final ImageView imgcampolicy;

  /**
   * The 32 TextView fields that share this prefix are looked up in bind in the same order as they
   * are declared here, and that order also fixes which one is reported when more than one id is
   * absent from the layout.
   */
  @NonNull
  public final TextView lblPolDtlsAccHolder;

  @NonNull
  public final TextView lblPolDtlsAccNumber;

  @NonNull
  public final TextView lblPolDtlsAddress;

  @NonNull
  public final TextView lblPolDtlsAgCd;

  @NonNull
  public final TextView lblPolDtlsAge;

  @NonNull
  public final TextView lblPolDtlsBankCode;

  @NonNull
  public final TextView lblPolDtlsBankName;

  @NonNull
  public final TextView lblPolDtlsBranchCode;

  @NonNull
  public final TextView lblPolDtlsCommDate;

  @NonNull
  public final TextView lblPolDtlsDOB;

  @NonNull
  public final TextView lblPolDtlsFUPDate;

  @NonNull
  public final TextView lblPolDtlsFmlyCd;

  @NonNull
  public final TextView lblPolDtlsIFSCCode;

  @NonNull
  public final TextView lblPolDtlsInsuredName;

  @NonNull
  public final TextView lblPolDtlsMICR;

  @NonNull
  public final TextView lblPolDtlsMaturityAmt;

  @NonNull
  public final TextView lblPolDtlsMaturityDate;

  @NonNull
  public final TextView lblPolDtlsMobile;

  @NonNull
  public final TextView lblPolDtlsMode;

  @NonNull
  public final TextView lblPolDtlsNACH;

  @NonNull
  public final TextView lblPolDtlsNeft;

  @NonNull
  public final TextView lblPolDtlsNominee;

  @NonNull
  public final TextView lblPolDtlsNomineeRelation;

  @NonNull
  public final TextView lblPolDtlsPlan;

  @NonNull
  public final TextView lblPolDtlsPolicyNo;

  @NonNull
  public final TextView lblPolDtlsPremWithGST;

  @NonNull
  public final TextView lblPolDtlsPremium;

  @NonNull
  public final TextView lblPolDtlsStatus;

  @NonNull
  public final TextView lblPolDtlsSum;

  @NonNull
  public final TextView lblPolDtlsTermPPT;

  @NonNull
  public final TextView lblPolDtlsemail;

  @NonNull
  public final TextView lblPolDtlswhatsappMobile;

  /**
   * The seven LinearLayout fields include lnrSb, whose id in the layout is lnr_sb; renaming that
   * id in the layout XML changes the R.id constant bind uses, and bind would then fail to find the
   * view.
   */
  @NonNull
  public final LinearLayout lnr1;

  @NonNull
  public final LinearLayout lnrContent;

  @NonNull
  public final LinearLayout lnrFA;

  @NonNull
  public final LinearLayout lnrSb;

  @NonNull
  public final LinearLayout lnrline;

  @NonNull
  public final LinearLayout lnrline1;

  @NonNull
  public final LinearLayout lnrtop;

  /**
   * Last field in both the declaration order and the lookup order of bind, so it is the final id
   * checked before the instance is built.
   */
  @NonNull
  public final TableLayout simpleTableLayout;

  /**
   * Takes one argument per field in declaration order and does nothing but assign them; since bind
   * is the only caller, adding a view means changing the field list, this parameter list, the
   * lookups in bind and the constructor call at its end together.
   */
  private ActivityPolicyActionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView ImgPolPhoto, @NonNull TableLayout TablePremComm,
      @NonNull TableLayout TableSB, @NonNull TextView Txt1, @NonNull TextView Txt2,
      @NonNull TextView Txt3, @NonNull TextView Txt4, @NonNull TextView TxtPCComm,
      @NonNull TextView TxtPCDate, @NonNull TextView TxtPCPrem, @NonNull TextView TxtPCStatus,
      @NonNull FloatingActionButton addPolactionFab, @NonNull TextView addSbDetails,
      @NonNull FloatingActionButton addSbDetailsFab, @NonNull CardView cardNomineeDetails,
      @NonNull CardView cardPersonDetails, @NonNull CardView cardPolicyDetails,
      @NonNull CardView cardPremCommDetails, @NonNull CardView cardSb,
      @NonNull TableRow displayRow, @NonNull TableRow displaySbRow, @NonNull ImageView imgcampolicy,
      @NonNull TextView lblPolDtlsAccHolder, @NonNull TextView lblPolDtlsAccNumber,
      @NonNull TextView lblPolDtlsAddress, @NonNull TextView lblPolDtlsAgCd,
      @NonNull TextView lblPolDtlsAge, @NonNull TextView lblPolDtlsBankCode,
      @NonNull TextView lblPolDtlsBankName, @NonNull TextView lblPolDtlsBranchCode,
      @NonNull TextView lblPolDtlsCommDate, @NonNull TextView lblPolDtlsDOB,
      @NonNull TextView lblPolDtlsFUPDate, @NonNull TextView lblPolDtlsFmlyCd,
      @NonNull TextView lblPolDtlsIFSCCode, @NonNull TextView lblPolDtlsInsuredName,
      @NonNull TextView lblPolDtlsMICR, @NonNull TextView lblPolDtlsMaturityAmt,
      @NonNull TextView lblPolDtlsMaturityDate, @NonNull TextView lblPolDtlsMobile,
      @NonNull TextView lblPolDtlsMode, @NonNull TextView lblPolDtlsNACH,
      @NonNull TextView lblPolDtlsNeft, @NonNull TextView lblPolDtlsNominee,
      @NonNull TextView lblPolDtlsNomineeRelation, @NonNull TextView lblPolDtlsPlan,
      @NonNull TextView lblPolDtlsPolicyNo, @NonNull TextView lblPolDtlsPremWithGST,
      @NonNull TextView lblPolDtlsPremium, @NonNull TextView lblPolDtlsStatus,
      @NonNull TextView lblPolDtlsSum, @NonNull TextView lblPolDtlsTermPPT,
      @NonNull TextView lblPolDtlsemail, @NonNull TextView lblPolDtlswhatsappMobile,
      @NonNull LinearLayout lnr1, @NonNull LinearLayout lnrContent, @NonNull LinearLayout lnrFA,
      @NonNull LinearLayout lnrSb, @NonNull LinearLayout lnrline, @NonNull LinearLayout lnrline1,
      @NonNull LinearLayout lnrtop, @NonNull TableLayout simpleTableLayout) {
    // The root is stored without any check; bind has already cast it, so a root of the wrong type
    // fails there with a ClassCastException before this line runs.
    this.rootView = rootView;
    this.ImgPolPhoto = ImgPolPhoto;
    this.TablePremComm = TablePremComm;
    this.TableSB = TableSB;
    this.Txt1 = Txt1;
    this.Txt2 = Txt2;
    this.Txt3 = Txt3;
    this.Txt4 = Txt4;
    this.TxtPCComm = TxtPCComm;
    this.TxtPCDate = TxtPCDate;
    this.TxtPCPrem = TxtPCPrem;
    this.TxtPCStatus = TxtPCStatus;
    this.addPolactionFab = addPolactionFab;
    this.addSbDetails = addSbDetails;
    this.addSbDetailsFab = addSbDetailsFab;
    this.cardNomineeDetails = cardNomineeDetails;
    this.cardPersonDetails = cardPersonDetails;
    this.cardPolicyDetails = cardPolicyDetails;
    this.cardPremCommDetails = cardPremCommDetails;
    this.cardSb = cardSb;
    this.displayRow = displayRow;
    this.displaySbRow = displaySbRow;
    this.imgcampolicy = imgcampolicy;
    this.lblPolDtlsAccHolder = lblPolDtlsAccHolder;
    this.lblPolDtlsAccNumber = lblPolDtlsAccNumber;
    this.lblPolDtlsAddress = lblPolDtlsAddress;
    this.lblPolDtlsAgCd = lblPolDtlsAgCd;
    this.lblPolDtlsAge = lblPolDtlsAge;
    this.lblPolDtlsBankCode = lblPolDtlsBankCode;
    this.lblPolDtlsBankName = lblPolDtlsBankName;
    this.lblPolDtlsBranchCode = lblPolDtlsBranchCode;
    this.lblPolDtlsCommDate = lblPolDtlsCommDate;
    this.lblPolDtlsDOB = lblPolDtlsDOB;
    this.lblPolDtlsFUPDate = lblPolDtlsFUPDate;
    this.lblPolDtlsFmlyCd = lblPolDtlsFmlyCd;
    this.lblPolDtlsIFSCCode = lblPolDtlsIFSCCode;
    this.lblPolDtlsInsuredName = lblPolDtlsInsuredName;
    this.lblPolDtlsMICR = lblPolDtlsMICR;
    this.lblPolDtlsMaturityAmt = lblPolDtlsMaturityAmt;
    this.lblPolDtlsMaturityDate = lblPolDtlsMaturityDate;
    this.lblPolDtlsMobile = lblPolDtlsMobile;
    this.lblPolDtlsMode = lblPolDtlsMode;
    this.lblPolDtlsNACH = lblPolDtlsNACH;
    this.lblPolDtlsNeft = lblPolDtlsNeft;
    this.lblPolDtlsNominee = lblPolDtlsNominee;
    this.lblPolDtlsNomineeRelation = lblPolDtlsNomineeRelation;
    this.lblPolDtlsPlan = lblPolDtlsPlan;
    this.lblPolDtlsPolicyNo = lblPolDtlsPolicyNo;
    this.lblPolDtlsPremWithGST = lblPolDtlsPremWithGST;
    this.lblPolDtlsPremium = lblPolDtlsPremium;
    this.lblPolDtlsStatus = lblPolDtlsStatus;
    this.lblPolDtlsSum = lblPolDtlsSum;
    this.lblPolDtlsTermPPT = lblPolDtlsTermPPT;
    this.lblPolDtlsemail = lblPolDtlsemail;
    this.lblPolDtlswhatsappMobile = lblPolDtlswhatsappMobile;
    this.lnr1 = lnr1;
    this.lnrContent = lnrContent;
    this.lnrFA = lnrFA;
    this.lnrSb = lnrSb;
    this.lnrline = lnrline;
    this.lnrline1 = lnrline1;
    this.lnrtop = lnrtop;
    this.simpleTableLayout = simpleTableLayout;
  }

  /**
   * Returns the same root object every time; the narrower return type lets callers use it as a
   * CoordinatorLayout without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a parent, such as an activity that passes getRoot to
   * setContentView afterwards.
   */
  @NonNull
  public static ActivityPolicyActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container, and
    // attachToParent is false so the branch that calls addView is never taken.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because the inflated root
   * is added to it directly and parent.addView would throw on null.
   */
  @NonNull
  public static ActivityPolicyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from it, while
    // attachToRoot stays false so the call returns the inflated root itself rather than the
    // parent; the next lines then attach it by hand when asked.
    View root = inflater.inflate(R.layout.activity_policy_action, parent, false);
    // Attaching only after inflation keeps the value handed to bind the layout root, which bind
    // needs because it casts that view to CoordinatorLayout and searches for ids beneath it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the layout surfaces here as the NullPointerException thrown by bind,
    // after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on a root inflated by this class or elsewhere, for example by setContentView, as long as
   * it is a CoordinatorLayout whose tree holds all 62 ids.
   */
  @NonNull
  public static ActivityPolicyActionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into the error message.
    int id;
    // The labeled block gives one exit for every failed lookup: each null result breaks out of it,
    // skipping the constructor call and falling through to the throw at the end of the method.
    missingId: {
      // Every lookup first stores its id here before searching, which is what lets the failure
      // path report exactly the id that was not found rather than the last one tried.
      id = R.id.ImgPolPhoto;
      // findChildViewById is generic in its return type, so the view is cast to the declared local
      // type at this assignment; a view with this id but of another class throws
      // ClassCastException here instead of a NullPointerException.
      CircleImageView ImgPolPhoto = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under the root carries this id; breaking here leaves the
      // remaining 61 lookups unrun.
      if (ImgPolPhoto == null) {
        break missingId;
      }

      id = R.id.TablePremComm;
      TableLayout TablePremComm = ViewBindings.findChildViewById(rootView, id);
      if (TablePremComm == null) {
        break missingId;
      }

      id = R.id.TableSB;
      TableLayout TableSB = ViewBindings.findChildViewById(rootView, id);
      if (TableSB == null) {
        break missingId;
      }

      id = R.id.Txt1;
      TextView Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (Txt1 == null) {
        break missingId;
      }

      id = R.id.Txt2;
      TextView Txt2 = ViewBindings.findChildViewById(rootView, id);
      if (Txt2 == null) {
        break missingId;
      }

      id = R.id.Txt3;
      TextView Txt3 = ViewBindings.findChildViewById(rootView, id);
      if (Txt3 == null) {
        break missingId;
      }

      id = R.id.Txt4;
      TextView Txt4 = ViewBindings.findChildViewById(rootView, id);
      if (Txt4 == null) {
        break missingId;
      }

      id = R.id.TxtPCComm;
      TextView TxtPCComm = ViewBindings.findChildViewById(rootView, id);
      if (TxtPCComm == null) {
        break missingId;
      }

      id = R.id.TxtPCDate;
      TextView TxtPCDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtPCDate == null) {
        break missingId;
      }

      id = R.id.TxtPCPrem;
      TextView TxtPCPrem = ViewBindings.findChildViewById(rootView, id);
      if (TxtPCPrem == null) {
        break missingId;
      }

      id = R.id.TxtPCStatus;
      TextView TxtPCStatus = ViewBindings.findChildViewById(rootView, id);
      if (TxtPCStatus == null) {
        break missingId;
      }

      // From this point some ids use underscores while the locals and fields use camel case, so
      // when searching the layout XML for a view named in an error, look for the id form shown in
      // the message, not the field name.
      id = R.id.add_polaction_fab;
      FloatingActionButton addPolactionFab = ViewBindings.findChildViewById(rootView, id);
      if (addPolactionFab == null) {
        break missingId;
      }

      id = R.id.add_sb_details;
      TextView addSbDetails = ViewBindings.findChildViewById(rootView, id);
      if (addSbDetails == null) {
        break missingId;
      }

      id = R.id.add_sb_details_fab;
      FloatingActionButton addSbDetailsFab = ViewBindings.findChildViewById(rootView, id);
      if (addSbDetailsFab == null) {
        break missingId;
      }

      id = R.id.card_nominee_details;
      CardView cardNomineeDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardNomineeDetails == null) {
        break missingId;
      }

      id = R.id.card_person_details;
      CardView cardPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonDetails == null) {
        break missingId;
      }

      id = R.id.card_policy_details;
      CardView cardPolicyDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPolicyDetails == null) {
        break missingId;
      }

      id = R.id.card_prem_comm_details;
      CardView cardPremCommDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPremCommDetails == null) {
        break missingId;
      }

      id = R.id.card_sb;
      CardView cardSb = ViewBindings.findChildViewById(rootView, id);
      if (cardSb == null) {
        break missingId;
      }

      // Rows are found by id like any other view, so only the row that carries this id in the XML
      // is returned, not rows added to the table later.
      id = R.id.display_row;
      TableRow displayRow = ViewBindings.findChildViewById(rootView, id);
      if (displayRow == null) {
        break missingId;
      }

      id = R.id.display_sb_row;
      TableRow displaySbRow = ViewBindings.findChildViewById(rootView, id);
      if (displaySbRow == null) {
        break missingId;
      }

      id = R.id.imgcampolicy;
      ImageView imgcampolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgcampolicy == null) {
        break missingId;
      }

      // The lookups continue in the same declaration order; for a layout missing both this view
      // and lblPolDtlsDOB, id holds R.id.lblPolDtlsAccHolder at the break, so only that one is
      // named in the exception.
      id = R.id.lblPolDtlsAccHolder;
      TextView lblPolDtlsAccHolder = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsAccHolder == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsAccNumber;
      TextView lblPolDtlsAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsAccNumber == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsAddress;
      TextView lblPolDtlsAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsAddress == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsAgCd;
      TextView lblPolDtlsAgCd = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsAgCd == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsAge;
      TextView lblPolDtlsAge = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsAge == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsBankCode;
      TextView lblPolDtlsBankCode = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsBankCode == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsBankName;
      TextView lblPolDtlsBankName = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsBankName == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsBranchCode;
      TextView lblPolDtlsBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsBranchCode == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsCommDate;
      TextView lblPolDtlsCommDate = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsCommDate == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsDOB;
      TextView lblPolDtlsDOB = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsDOB == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsFUPDate;
      TextView lblPolDtlsFUPDate = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsFUPDate == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsFmlyCd;
      TextView lblPolDtlsFmlyCd = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsFmlyCd == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsIFSCCode;
      TextView lblPolDtlsIFSCCode = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsIFSCCode == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsInsuredName;
      TextView lblPolDtlsInsuredName = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsInsuredName == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsMICR;
      TextView lblPolDtlsMICR = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsMICR == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsMaturityAmt;
      TextView lblPolDtlsMaturityAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsMaturityAmt == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsMaturityDate;
      TextView lblPolDtlsMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsMaturityDate == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsMobile;
      TextView lblPolDtlsMobile = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsMobile == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsMode;
      TextView lblPolDtlsMode = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsMode == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsNACH;
      TextView lblPolDtlsNACH = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsNACH == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsNeft;
      TextView lblPolDtlsNeft = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsNeft == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsNominee;
      TextView lblPolDtlsNominee = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsNominee == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsNomineeRelation;
      TextView lblPolDtlsNomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsNomineeRelation == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsPlan;
      TextView lblPolDtlsPlan = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsPlan == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsPolicyNo;
      TextView lblPolDtlsPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsPolicyNo == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsPremWithGST;
      TextView lblPolDtlsPremWithGST = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsPremWithGST == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsPremium;
      TextView lblPolDtlsPremium = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsPremium == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsStatus;
      TextView lblPolDtlsStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsStatus == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsSum;
      TextView lblPolDtlsSum = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsSum == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsTermPPT;
      TextView lblPolDtlsTermPPT = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsTermPPT == null) {
        break missingId;
      }

      id = R.id.lblPolDtlsemail;
      TextView lblPolDtlsemail = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlsemail == null) {
        break missingId;
      }

      // Like the others, this check must pass before the layout lookups that follow are attempted;
      // a failure here leaves id equal to R.id.lblPolDtlswhatsappMobile.
      id = R.id.lblPolDtlswhatsappMobile;
      TextView lblPolDtlswhatsappMobile = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDtlswhatsappMobile == null) {
        break missingId;
      }

      id = R.id.lnr1;
      LinearLayout lnr1 = ViewBindings.findChildViewById(rootView, id);
      if (lnr1 == null) {
        break missingId;
      }

      id = R.id.lnrContent;
      LinearLayout lnrContent = ViewBindings.findChildViewById(rootView, id);
      if (lnrContent == null) {
        break missingId;
      }

      id = R.id.lnrFA;
      LinearLayout lnrFA = ViewBindings.findChildViewById(rootView, id);
      if (lnrFA == null) {
        break missingId;
      }

      id = R.id.lnr_sb;
      LinearLayout lnrSb = ViewBindings.findChildViewById(rootView, id);
      if (lnrSb == null) {
        break missingId;
      }

      id = R.id.lnrline;
      LinearLayout lnrline = ViewBindings.findChildViewById(rootView, id);
      if (lnrline == null) {
        break missingId;
      }

      id = R.id.lnrline1;
      LinearLayout lnrline1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrline1 == null) {
        break missingId;
      }

      id = R.id.lnrtop;
      LinearLayout lnrtop = ViewBindings.findChildViewById(rootView, id);
      if (lnrtop == null) {
        break missingId;
      }

      // The last check; passing it means all 62 locals are non-null, which is the condition the
      // constructor call below relies on.
      id = R.id.simpleTableLayout;
      TableLayout simpleTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleTableLayout == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every lookup has passed, so a root of the
      // wrong class is detected last, after all ids were found, and throws ClassCastException
      // rather than the missing view error.
      return new ActivityPolicyActionBinding((CoordinatorLayout) rootView, ImgPolPhoto,
          TablePremComm, TableSB, Txt1, Txt2, Txt3, Txt4, TxtPCComm, TxtPCDate, TxtPCPrem,
          TxtPCStatus, addPolactionFab, addSbDetails, addSbDetailsFab, cardNomineeDetails,
          cardPersonDetails, cardPolicyDetails, cardPremCommDetails, cardSb, displayRow,
          displaySbRow, imgcampolicy, lblPolDtlsAccHolder, lblPolDtlsAccNumber, lblPolDtlsAddress,
          lblPolDtlsAgCd, lblPolDtlsAge, lblPolDtlsBankCode, lblPolDtlsBankName,
          lblPolDtlsBranchCode, lblPolDtlsCommDate, lblPolDtlsDOB, lblPolDtlsFUPDate,
          lblPolDtlsFmlyCd, lblPolDtlsIFSCCode, lblPolDtlsInsuredName, lblPolDtlsMICR,
          lblPolDtlsMaturityAmt, lblPolDtlsMaturityDate, lblPolDtlsMobile, lblPolDtlsMode,
          lblPolDtlsNACH, lblPolDtlsNeft, lblPolDtlsNominee, lblPolDtlsNomineeRelation,
          lblPolDtlsPlan, lblPolDtlsPolicyNo, lblPolDtlsPremWithGST, lblPolDtlsPremium,
          lblPolDtlsStatus, lblPolDtlsSum, lblPolDtlsTermPPT, lblPolDtlsemail,
          lblPolDtlswhatsappMobile, lnr1, lnrContent, lnrFA, lnrSb, lnrline, lnrline1, lnrtop,
          simpleTableLayout);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns it
    // into a name of the form package:id/entry, so a missing TablePremComm shows up as that
    // package, the id type and TablePremComm.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown to the caller of bind or inflate; no partial binding is returned,
    // and the message carries only the first missing id even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
