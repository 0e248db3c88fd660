/*
 * Binds the activity_policy_details_flyer layout to typed references for forty child views plus a
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind. bind
 * looks up each child by resource id in turn and, once all forty are found, hands them to the
 * private constructor, which stores them in final fields. Callers then read the views through
 * those fields and getRoot. If the root is not a ConstraintLayout or any id is absent, bind
 * throws, so no binding with null fields is ever built.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.co.lanleto.smartguru.R;

public final class ActivityPolicyDetailsFlyerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose ConstraintLayout return type lets callers use
   * constraint-specific methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only image field declared as a plain ImageView; the next three are CircleImageView. Each
   * field's type must match the widget class in the layout. bind assigns each lookup result to a
   * local of this type, so a mismatch throws ClassCastException there.
   */
  @NonNull
  public final ImageView ImgGProfilePhotoduerev;

  @NonNull
  public final CircleImageView ImgGProfilePhotoduerev11;

  @NonNull
  public final CircleImageView ImgGProfilePhotorev1;

  @NonNull
  public final CircleImageView ImgPolPhotoPDF;

  @NonNull
  public final RelativeLayout LayoutScreenshotgrev;

  /**
   * TxtDOCPDF through TxtTermPPTPDF and the lbl fields below are all TextView, twenty-six in
   * total. Because they share one type, passing one of them in the wrong constructor position
   * cannot be caught by the type system.
   */
  @NonNull
  public final TextView TxtDOCPDF;

  @NonNull
  public final TextView TxtFUPPDF;

  @NonNull
  public final TextView TxtGEmailduerev;

  @NonNull
  public final TextView TxtGEmailduerev1;

  @NonNull
  public final TextView TxtGMobileduerev;

  @NonNull
  public final TextView TxtGMobileduerev1;

  @NonNull
  public final TextView TxtGNameduerev;

  @NonNull
  public final TextView TxtGNameduerev1;

  @NonNull
  public final TextView TxtInsAdvduerev;

  @NonNull
  public final TextView TxtInsAdvduerev1;

  @NonNull
  public final TextView TxtMatDatePDF;

  @NonNull
  public final TextView TxtModePDF;

  @NonNull
  public final TextView TxtPlanPDF;

  @NonNull
  public final TextView TxtPolAddressPDF;

  @NonNull
  public final TextView TxtPolNoPDF;

  @NonNull
  public final TextView TxtPremGSTPDF;

  @NonNull
  public final TextView TxtPremiumPDF;

  @NonNull
  public final TextView TxtSumPDF;

  @NonNull
  public final TextView TxtTermPPTPDF;

  /**
   * The only field whose name differs from its resource id: bind finds it through
   * R.id.btn_share_flyerrev.
   */
  @NonNull
  public final AppCompatButton btnShareFlyerrev;

  @NonNull
  public final TextView lblPolAgCdPP;

  @NonNull
  public final TextView lblPolDOBPDF;

  @NonNull
  public final TextView lblPolFmlyCdPP;

  @NonNull
  public final TextView lblPolInsuredNamePDF;

  @NonNull
  public final TextView lblPolMOBPDF;

  @NonNull
  public final TextView lblPolMailPDF;

  @NonNull
  public final TextView lblsPlan;

  /**
   * Seven LinearLayout fields and two RelativeLayout fields hold containers. lnrflyerScreenrev is
   * a RelativeLayout although it shares the lnr prefix with the LinearLayout fields, because each
   * field type follows the layout's widget class rather than the name.
   */
  @NonNull
  public final LinearLayout lnr1;

  @NonNull
  public final LinearLayout lnr2;

  @NonNull
  public final LinearLayout lnrFA;

  @NonNull
  public final RelativeLayout lnrflyerScreenrev;

  @NonNull
  public final LinearLayout lnrflyerlicrev;

  @NonNull
  public final LinearLayout lnrflyerlicrev1;

  @NonNull
  public final LinearLayout lnrline;

  @NonNull
  public final LinearLayout lnrtop;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after checking
   * every view. Fields, parameters and bind's lookups all follow one order: the field names sorted
   * by character code, uppercase before lowercase. That is why lblPolMOBPDF precedes
   * lblPolMailPDF. The argument list in bind must keep this order exactly.
   */
  private ActivityPolicyDetailsFlyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgGProfilePhotoduerev,
      @NonNull CircleImageView ImgGProfilePhotoduerev11,
      @NonNull CircleImageView ImgGProfilePhotorev1, @NonNull CircleImageView ImgPolPhotoPDF,
      @NonNull RelativeLayout LayoutScreenshotgrev, @NonNull TextView TxtDOCPDF,
      @NonNull TextView TxtFUPPDF, @NonNull TextView TxtGEmailduerev,
      @NonNull TextView TxtGEmailduerev1, @NonNull TextView TxtGMobileduerev,
      @NonNull TextView TxtGMobileduerev1, @NonNull TextView TxtGNameduerev,
      @NonNull TextView TxtGNameduerev1, @NonNull TextView TxtInsAdvduerev,
      @NonNull TextView TxtInsAdvduerev1, @NonNull TextView TxtMatDatePDF,
      @NonNull TextView TxtModePDF, @NonNull TextView TxtPlanPDF,
      @NonNull TextView TxtPolAddressPDF, @NonNull TextView TxtPolNoPDF,
      @NonNull TextView TxtPremGSTPDF, @NonNull TextView TxtPremiumPDF,
      @NonNull TextView TxtSumPDF, @NonNull TextView TxtTermPPTPDF,
      @NonNull AppCompatButton btnShareFlyerrev, @NonNull TextView lblPolAgCdPP,
      @NonNull TextView lblPolDOBPDF, @NonNull TextView lblPolFmlyCdPP,
      @NonNull TextView lblPolInsuredNamePDF, @NonNull TextView lblPolMOBPDF,
      @NonNull TextView lblPolMailPDF, @NonNull TextView lblsPlan, @NonNull LinearLayout lnr1,
      @NonNull LinearLayout lnr2, @NonNull LinearLayout lnrFA,
      @NonNull RelativeLayout lnrflyerScreenrev, @NonNull LinearLayout lnrflyerlicrev,
      @NonNull LinearLayout lnrflyerlicrev1, @NonNull LinearLayout lnrline,
      @NonNull LinearLayout lnrtop) {
    // Only stores references; no lookup or null check happens here, so the non-null guarantee of
    // every field rests on bind.
    this.rootView = rootView;
    this.ImgGProfilePhotoduerev = ImgGProfilePhotoduerev;
    this.ImgGProfilePhotoduerev11 = ImgGProfilePhotoduerev11;
    this.ImgGProfilePhotorev1 = ImgGProfilePhotorev1;
    this.ImgPolPhotoPDF = ImgPolPhotoPDF;
    this.LayoutScreenshotgrev = LayoutScreenshotgrev;
    this.TxtDOCPDF = TxtDOCPDF;
    this.TxtFUPPDF = TxtFUPPDF;
    this.TxtGEmailduerev = TxtGEmailduerev;
    this.TxtGEmailduerev1 = TxtGEmailduerev1;
    this.TxtGMobileduerev = TxtGMobileduerev;
    this.TxtGMobileduerev1 = TxtGMobileduerev1;
    this.TxtGNameduerev = TxtGNameduerev;
    this.TxtGNameduerev1 = TxtGNameduerev1;
    this.TxtInsAdvduerev = TxtInsAdvduerev;
    this.TxtInsAdvduerev1 = TxtInsAdvduerev1;
    this.TxtMatDatePDF = TxtMatDatePDF;
    this.TxtModePDF = TxtModePDF;
    this.TxtPlanPDF = TxtPlanPDF;
    this.TxtPolAddressPDF = TxtPolAddressPDF;
    this.TxtPolNoPDF = TxtPolNoPDF;
    this.TxtPremGSTPDF = TxtPremGSTPDF;
    this.TxtPremiumPDF = TxtPremiumPDF;
    this.TxtSumPDF = TxtSumPDF;
    this.TxtTermPPTPDF = TxtTermPPTPDF;
    this.btnShareFlyerrev = btnShareFlyerrev;
    this.lblPolAgCdPP = lblPolAgCdPP;
    this.lblPolDOBPDF = lblPolDOBPDF;
    this.lblPolFmlyCdPP = lblPolFmlyCdPP;
    this.lblPolInsuredNamePDF = lblPolInsuredNamePDF;
    this.lblPolMOBPDF = lblPolMOBPDF;
    this.lblPolMailPDF = lblPolMailPDF;
    this.lblsPlan = lblsPlan;
    this.lnr1 = lnr1;
    this.lnr2 = lnr2;
    this.lnrFA = lnrFA;
    this.lnrflyerScreenrev = lnrflyerScreenrev;
    this.lnrflyerlicrev = lnrflyerlicrev;
    this.lnrflyerlicrev1 = lnrflyerlicrev1;
    this.lnrline = lnrline;
    this.lnrtop = lnrtop;
  }

  /**
   * Returns the same root for the object's whole lifetime, since the field is final and set once.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so LayoutInflater has no container from which to create layout
   * params for the root, and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityPolicyDetailsFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyDetailsFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build root layout params suited to
    // that parent, while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_policy_details_flyer, parent, false);
    // attachToParent true requires a non-null parent. The one-argument overload passes false, so
    // it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up the views one by one inside the labeled block missingId. Each step writes the id
   * before its lookup, and any null result breaks out of the block, leaving id set to the view
   * that was not found. When every lookup succeeds, the return inside the block skips the throw at
   * the end. Only the first absent view is reported: if ImgPolPhotoPDF is absent, the three image
   * lookups before it succeed, the break fires at the fourth, and the lookups after it never run.
   */
  @NonNull
  public static ActivityPolicyDetailsFlyerBinding bind(@NonNull View rootView) {
    // Declared outside the block so it is still in scope after a break, where the throw needs it.
    int id;
    missingId: {
      id = R.id.ImgGProfilePhotoduerev;
      ImageView ImgGProfilePhotoduerev = ViewBindings.findChildViewById(rootView, id);
      if (ImgGProfilePhotoduerev == null) {
        break missingId;
      }

      id = R.id.ImgGProfilePhotoduerev11;
      // CircleImageView comes from the de.hdodenhof.circleimageview library; the layout must use
      // that class or a subclass for this id.
      CircleImageView ImgGProfilePhotoduerev11 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGProfilePhotoduerev11 == null) {
        break missingId;
      }

      id = R.id.ImgGProfilePhotorev1;
      CircleImageView ImgGProfilePhotorev1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGProfilePhotorev1 == null) {
        break missingId;
      }

      id = R.id.ImgPolPhotoPDF;
      CircleImageView ImgPolPhotoPDF = ViewBindings.findChildViewById(rootView, id);
      if (ImgPolPhotoPDF == null) {
        break missingId;
      }

      // A view that exists in the layout but carries a different id counts as absent here, just as
      // if it were not present at all.
      id = R.id.LayoutScreenshotgrev;
      RelativeLayout LayoutScreenshotgrev = ViewBindings.findChildViewById(rootView, id);
      if (LayoutScreenshotgrev == null) {
        break missingId;
      }

      // The first TextView lookup; the nineteen Txt lookups run before the button and the lbl
      // lookups.
      id = R.id.TxtDOCPDF;
      TextView TxtDOCPDF = ViewBindings.findChildViewById(rootView, id);
      if (TxtDOCPDF == null) {
        break missingId;
      }

      id = R.id.TxtFUPPDF;
      TextView TxtFUPPDF = ViewBindings.findChildViewById(rootView, id);
      if (TxtFUPPDF == null) {
        break missingId;
      }

      id = R.id.TxtGEmailduerev;
      TextView TxtGEmailduerev = ViewBindings.findChildViewById(rootView, id);
      if (TxtGEmailduerev == null) {
        break missingId;
      }

      id = R.id.TxtGEmailduerev1;
      TextView TxtGEmailduerev1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtGEmailduerev1 == null) {
        break missingId;
      }

      id = R.id.TxtGMobileduerev;
      TextView TxtGMobileduerev = ViewBindings.findChildViewById(rootView, id);
      if (TxtGMobileduerev == null) {
        break missingId;
      }

      id = R.id.TxtGMobileduerev1;
      TextView TxtGMobileduerev1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtGMobileduerev1 == null) {
        break missingId;
      }

      id = R.id.TxtGNameduerev;
      TextView TxtGNameduerev = ViewBindings.findChildViewById(rootView, id);
      if (TxtGNameduerev == null) {
        break missingId;
      }

      id = R.id.TxtGNameduerev1;
      TextView TxtGNameduerev1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtGNameduerev1 == null) {
        break missingId;
      }

      id = R.id.TxtInsAdvduerev;
      TextView TxtInsAdvduerev = ViewBindings.findChildViewById(rootView, id);
      if (TxtInsAdvduerev == null) {
        break missingId;
      }

      id = R.id.TxtInsAdvduerev1;
      TextView TxtInsAdvduerev1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtInsAdvduerev1 == null) {
        break missingId;
      }

      id = R.id.TxtMatDatePDF;
      TextView TxtMatDatePDF = ViewBindings.findChildViewById(rootView, id);
      if (TxtMatDatePDF == null) {
        break missingId;
      }

      id = R.id.TxtModePDF;
      TextView TxtModePDF = ViewBindings.findChildViewById(rootView, id);
      if (TxtModePDF == null) {
        break missingId;
      }

      id = R.id.TxtPlanPDF;
      TextView TxtPlanPDF = ViewBindings.findChildViewById(rootView, id);
      if (TxtPlanPDF == null) {
        break missingId;
      }

      id = R.id.TxtPolAddressPDF;
      TextView TxtPolAddressPDF = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolAddressPDF == null) {
        break missingId;
      }

      id = R.id.TxtPolNoPDF;
      TextView TxtPolNoPDF = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolNoPDF == null) {
        break missingId;
      }

      id = R.id.TxtPremGSTPDF;
      TextView TxtPremGSTPDF = ViewBindings.findChildViewById(rootView, id);
      if (TxtPremGSTPDF == null) {
        break missingId;
      }

      id = R.id.TxtPremiumPDF;
      TextView TxtPremiumPDF = ViewBindings.findChildViewById(rootView, id);
      if (TxtPremiumPDF == null) {
        break missingId;
      }

      id = R.id.TxtSumPDF;
      TextView TxtSumPDF = ViewBindings.findChildViewById(rootView, id);
      if (TxtSumPDF == null) {
        break missingId;
      }

      id = R.id.TxtTermPPTPDF;
      TextView TxtTermPPTPDF = ViewBindings.findChildViewById(rootView, id);
      if (TxtTermPPTPDF == null) {
        break missingId;
      }

      // If this id is absent, the message names btn_share_flyerrev, not the field name
      // btnShareFlyerrev.
      id = R.id.btn_share_flyerrev;
      AppCompatButton btnShareFlyerrev = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFlyerrev == null) {
        break missingId;
      }

      id = R.id.lblPolAgCdPP;
      TextView lblPolAgCdPP = ViewBindings.findChildViewById(rootView, id);
      if (lblPolAgCdPP == null) {
        break missingId;
      }

      id = R.id.lblPolDOBPDF;
      TextView lblPolDOBPDF = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDOBPDF == null) {
        break missingId;
      }

      id = R.id.lblPolFmlyCdPP;
      TextView lblPolFmlyCdPP = ViewBindings.findChildViewById(rootView, id);
      if (lblPolFmlyCdPP == null) {
        break missingId;
      }

      id = R.id.lblPolInsuredNamePDF;
      TextView lblPolInsuredNamePDF = ViewBindings.findChildViewById(rootView, id);
      if (lblPolInsuredNamePDF == null) {
        break missingId;
      }

      id = R.id.lblPolMOBPDF;
      TextView lblPolMOBPDF = ViewBindings.findChildViewById(rootView, id);
      if (lblPolMOBPDF == null) {
        break missingId;
      }

      id = R.id.lblPolMailPDF;
      TextView lblPolMailPDF = ViewBindings.findChildViewById(rootView, id);
      if (lblPolMailPDF == null) {
        break missingId;
      }

      id = R.id.lblsPlan;
      TextView lblsPlan = ViewBindings.findChildViewById(rootView, id);
      if (lblsPlan == null) {
        break missingId;
      }

      // Container lookups run last because lnr sorts after lbl. An absent container is therefore
      // reported only when every image, TextView and the button were already found.
      id = R.id.lnr1;
      LinearLayout lnr1 = ViewBindings.findChildViewById(rootView, id);
      if (lnr1 == null) {
        break missingId;
      }

      id = R.id.lnr2;
      LinearLayout lnr2 = ViewBindings.findChildViewById(rootView, id);
      if (lnr2 == null) {
        break missingId;
      }

      id = R.id.lnrFA;
      LinearLayout lnrFA = ViewBindings.findChildViewById(rootView, id);
      if (lnrFA == null) {
        break missingId;
      }

      id = R.id.lnrflyerScreenrev;
      RelativeLayout lnrflyerScreenrev = ViewBindings.findChildViewById(rootView, id);
      if (lnrflyerScreenrev == null) {
        break missingId;
      }

      id = R.id.lnrflyerlicrev;
      LinearLayout lnrflyerlicrev = ViewBindings.findChildViewById(rootView, id);
      if (lnrflyerlicrev == null) {
        break missingId;
      }

      id = R.id.lnrflyerlicrev1;
      LinearLayout lnrflyerlicrev1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrflyerlicrev1 == null) {
        break missingId;
      }

      id = R.id.lnrline;
      LinearLayout lnrline = ViewBindings.findChildViewById(rootView, id);
      if (lnrline == null) {
        break missingId;
      }

      // Last lookup; passing it means all forty views were found.
      id = R.id.lnrtop;
      LinearLayout lnrtop = ViewBindings.findChildViewById(rootView, id);
      if (lnrtop == null) {
        break missingId;
      }

      // The cast is reached only after all lookups succeed. A root of any other class throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityPolicyDetailsFlyerBinding((ConstraintLayout) rootView,
          ImgGProfilePhotoduerev, ImgGProfilePhotoduerev11, ImgGProfilePhotorev1, ImgPolPhotoPDF,
          LayoutScreenshotgrev, TxtDOCPDF, TxtFUPPDF, TxtGEmailduerev, TxtGEmailduerev1,
          TxtGMobileduerev, TxtGMobileduerev1, TxtGNameduerev, TxtGNameduerev1, TxtInsAdvduerev,
          TxtInsAdvduerev1, TxtMatDatePDF, TxtModePDF, TxtPlanPDF, TxtPolAddressPDF, TxtPolNoPDF,
          TxtPremGSTPDF, TxtPremiumPDF, TxtSumPDF, TxtTermPPTPDF, btnShareFlyerrev, lblPolAgCdPP,
          lblPolDOBPDF, lblPolFmlyCdPP, lblPolInsuredNamePDF, lblPolMOBPDF, lblPolMailPDF, lblsPlan,
          lnr1, lnr2, lnrFA, lnrflyerScreenrev, lnrflyerlicrev, lnrflyerlicrev1, lnrline, lnrtop);
    }
    // getResourceName returns package:type/entry, for example in.co.lanleto.smartguru:id/lnrtop
    // when lnrtop is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by a NullPointerException carrying the resource name rather than by
    // returning null, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
