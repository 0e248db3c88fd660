/*
 * Binds the paid/unpaid status share layout to typed fields: profile images, paired text views
 * whose ids differ by a trailing 1, lblflyerdue labels, a share button and the layouts that hold
 * them. inflate builds the tree from R.layout.activity_paid_unpaid_status_share and passes its
 * root to bind. bind resolves all twenty-eight children one by one and returns a binding only when
 * every lookup succeeds. On the first failed lookup it stops and throws with that view's resource
 * name, so a partly filled binding never exists. The root is exposed through getRoot as a
 * ConstraintLayout.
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

public final class ActivityPaidUnpaidStatusShareBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; every public field below was found beneath it
   * by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This one is a plain ImageView, while the two suffixed ids below are CircleImageView from
   * de.hdodenhof.circleimageview; each field's class must match, or be a superclass of, the class
   * the layout declares for that id.
   */
  @NonNull
  public final ImageView ImgGProfilePhotoduePaidUnpaid;

  @NonNull
  public final CircleImageView ImgGProfilePhotoduePaidUnpaid1;

  @NonNull
  public final CircleImageView ImgGProfilePhotoduePaidUnpaid11;

  @NonNull
  public final RelativeLayout LayoutScreenshotg;

  @NonNull
  public final TextView TxtGEmailduePaidUnpaid;

  @NonNull
  public final TextView TxtGEmailduePaidUnpaid1;

  @NonNull
  public final TextView TxtGMobileduePaidUnpaid;

  @NonNull
  public final TextView TxtGMobileduePaidUnpaid1;

  @NonNull
  public final TextView TxtGNameduePaidUnpaid;

  @NonNull
  public final TextView TxtGNameduePaidUnpaid1;

  @NonNull
  public final TextView TxtInsAdvduePaidUnpaid;

  @NonNull
  public final TextView TxtInsAdvduePaidUnpaid1;

  @NonNull
  public final TextView TxtMessagePaidUnpaid;

  @NonNull
  public final TextView TxtPaidUnpaidStatus;

  /**
   * The field name is camel-cased from the resource id btn_share_flyerPaidUnpaid, so searches of
   * the layout XML must use that id, not this name.
   */
  @NonNull
  public final AppCompatButton btnShareFlyerPaidUnpaid;

  /**
   * The nine lblflyerdue fields are all TextView and appear in the constructor and in bind in the
   * same order as here.
   */
  @NonNull
  public final TextView lblflyerduedocPaidUnpaid;

  @NonNull
  public final TextView lblflyerduefupPaidUnpaid;

  @NonNull
  public final TextView lblflyerduemodePaidUnpaid;

  @NonNull
  public final TextView lblflyerduenamePaidUnpaid;

  @NonNull
  public final TextView lblflyerdueplantermPaidUnpaid;

  @NonNull
  public final TextView lblflyerduepolicyPaidUnpaid;

  @NonNull
  public final TextView lblflyerduepremPaidUnpaid;

  @NonNull
  public final TextView lblflyerduepremtaxPaidUnpaid;

  @NonNull
  public final TextView lblflyerduesumPaidUnpaid;

  @NonNull
  public final LinearLayout lnrflyerMessage;

  /**
   * Typed RelativeLayout, while the neighbouring lnr fields are LinearLayout. If the layout
   * changes this view's class, this field, the constructor parameter and the local in bind must
   * all change together.
   */
  @NonNull
  public final RelativeLayout lnrflyerScreen;

  @NonNull
  public final LinearLayout lnrflyerlicPaidUnpaid;

  @NonNull
  public final LinearLayout lnrflyerlicPaidUnpaid1;

  /**
   * Takes the root plus twenty-eight views by position. With nineteen TextView parameters, a
   * swapped pair compiles without error and binds the wrong view, so the argument order in bind
   * must match this list exactly.
   */
  private ActivityPaidUnpaidStatusShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgGProfilePhotoduePaidUnpaid,
      @NonNull CircleImageView ImgGProfilePhotoduePaidUnpaid1,
      @NonNull CircleImageView ImgGProfilePhotoduePaidUnpaid11,
      @NonNull RelativeLayout LayoutScreenshotg, @NonNull TextView TxtGEmailduePaidUnpaid,
      @NonNull TextView TxtGEmailduePaidUnpaid1, @NonNull TextView TxtGMobileduePaidUnpaid,
      @NonNull TextView TxtGMobileduePaidUnpaid1, @NonNull TextView TxtGNameduePaidUnpaid,
      @NonNull TextView TxtGNameduePaidUnpaid1, @NonNull TextView TxtInsAdvduePaidUnpaid,
      @NonNull TextView TxtInsAdvduePaidUnpaid1, @NonNull TextView TxtMessagePaidUnpaid,
      @NonNull TextView TxtPaidUnpaidStatus, @NonNull AppCompatButton btnShareFlyerPaidUnpaid,
      @NonNull TextView lblflyerduedocPaidUnpaid, @NonNull TextView lblflyerduefupPaidUnpaid,
      @NonNull TextView lblflyerduemodePaidUnpaid, @NonNull TextView lblflyerduenamePaidUnpaid,
      @NonNull TextView lblflyerdueplantermPaidUnpaid,
      @NonNull TextView lblflyerduepolicyPaidUnpaid, @NonNull TextView lblflyerduepremPaidUnpaid,
      @NonNull TextView lblflyerduepremtaxPaidUnpaid, @NonNull TextView lblflyerduesumPaidUnpaid,
      @NonNull LinearLayout lnrflyerMessage, @NonNull RelativeLayout lnrflyerScreen,
      @NonNull LinearLayout lnrflyerlicPaidUnpaid,
      @NonNull LinearLayout lnrflyerlicPaidUnpaid1) {
    this.rootView = rootView;
    this.ImgGProfilePhotoduePaidUnpaid = ImgGProfilePhotoduePaidUnpaid;
    this.ImgGProfilePhotoduePaidUnpaid1 = ImgGProfilePhotoduePaidUnpaid1;
    this.ImgGProfilePhotoduePaidUnpaid11 = ImgGProfilePhotoduePaidUnpaid11;
    this.LayoutScreenshotg = LayoutScreenshotg;
    this.TxtGEmailduePaidUnpaid = TxtGEmailduePaidUnpaid;
    this.TxtGEmailduePaidUnpaid1 = TxtGEmailduePaidUnpaid1;
    this.TxtGMobileduePaidUnpaid = TxtGMobileduePaidUnpaid;
    this.TxtGMobileduePaidUnpaid1 = TxtGMobileduePaidUnpaid1;
    this.TxtGNameduePaidUnpaid = TxtGNameduePaidUnpaid;
    this.TxtGNameduePaidUnpaid1 = TxtGNameduePaidUnpaid1;
    this.TxtInsAdvduePaidUnpaid = TxtInsAdvduePaidUnpaid;
    this.TxtInsAdvduePaidUnpaid1 = TxtInsAdvduePaidUnpaid1;
    this.TxtMessagePaidUnpaid = TxtMessagePaidUnpaid;
    this.TxtPaidUnpaidStatus = TxtPaidUnpaidStatus;
    this.btnShareFlyerPaidUnpaid = btnShareFlyerPaidUnpaid;
    this.lblflyerduedocPaidUnpaid = lblflyerduedocPaidUnpaid;
    this.lblflyerduefupPaidUnpaid = lblflyerduefupPaidUnpaid;
    this.lblflyerduemodePaidUnpaid = lblflyerduemodePaidUnpaid;
    this.lblflyerduenamePaidUnpaid = lblflyerduenamePaidUnpaid;
    this.lblflyerdueplantermPaidUnpaid = lblflyerdueplantermPaidUnpaid;
    this.lblflyerduepolicyPaidUnpaid = lblflyerduepolicyPaidUnpaid;
    this.lblflyerduepremPaidUnpaid = lblflyerduepremPaidUnpaid;
    this.lblflyerduepremtaxPaidUnpaid = lblflyerduepremtaxPaidUnpaid;
    this.lblflyerduesumPaidUnpaid = lblflyerduesumPaidUnpaid;
    this.lnrflyerMessage = lnrflyerMessage;
    this.lnrflyerScreen = lnrflyerScreen;
    this.lnrflyerlicPaidUnpaid = lnrflyerlicPaidUnpaid;
    this.lnrflyerlicPaidUnpaid1 = lnrflyerlicPaidUnpaid1;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaidUnpaidStatusShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root carries no parent-derived layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaidUnpaidStatusShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params for the root. Attachment is done by addView
    // below, so the root, not parent, is what bind receives. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_paid_unpaid_status_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or an equivalent tree: the lookups search beneath it,
   * and the cast at the end needs it to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityPaidUnpaidStatusShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Twenty-eight lookups follow in field order, and that order decides which id is reported
      // when several views are missing. For example, with TxtGEmailduePaidUnpaid1 and
      // lnrflyerMessage both gone, the message names TxtGEmailduePaidUnpaid1.
      id = R.id.ImgGProfilePhotoduePaidUnpaid;
      ImageView ImgGProfilePhotoduePaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (ImgGProfilePhotoduePaidUnpaid == null) {
        break missingId;
      }

      id = R.id.ImgGProfilePhotoduePaidUnpaid1;
      // The local's declared type fixes the generic result of findChildViewById, so a view with
      // this id that is not a CircleImageView throws ClassCastException here rather than reaching
      // the null check.
      CircleImageView ImgGProfilePhotoduePaidUnpaid1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGProfilePhotoduePaidUnpaid1 == null) {
        break missingId;
      }

      id = R.id.ImgGProfilePhotoduePaidUnpaid11;
      CircleImageView ImgGProfilePhotoduePaidUnpaid11 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGProfilePhotoduePaidUnpaid11 == null) {
        break missingId;
      }

      id = R.id.LayoutScreenshotg;
      RelativeLayout LayoutScreenshotg = ViewBindings.findChildViewById(rootView, id);
      if (LayoutScreenshotg == null) {
        break missingId;
      }

      id = R.id.TxtGEmailduePaidUnpaid;
      TextView TxtGEmailduePaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (TxtGEmailduePaidUnpaid == null) {
        break missingId;
      }

      id = R.id.TxtGEmailduePaidUnpaid1;
      TextView TxtGEmailduePaidUnpaid1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtGEmailduePaidUnpaid1 == null) {
        break missingId;
      }

      id = R.id.TxtGMobileduePaidUnpaid;
      TextView TxtGMobileduePaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (TxtGMobileduePaidUnpaid == null) {
        break missingId;
      }

      id = R.id.TxtGMobileduePaidUnpaid1;
      TextView TxtGMobileduePaidUnpaid1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtGMobileduePaidUnpaid1 == null) {
        break missingId;
      }

      id = R.id.TxtGNameduePaidUnpaid;
      TextView TxtGNameduePaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (TxtGNameduePaidUnpaid == null) {
        break missingId;
      }

      id = R.id.TxtGNameduePaidUnpaid1;
      TextView TxtGNameduePaidUnpaid1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtGNameduePaidUnpaid1 == null) {
        break missingId;
      }

      id = R.id.TxtInsAdvduePaidUnpaid;
      TextView TxtInsAdvduePaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (TxtInsAdvduePaidUnpaid == null) {
        break missingId;
      }

      id = R.id.TxtInsAdvduePaidUnpaid1;
      TextView TxtInsAdvduePaidUnpaid1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtInsAdvduePaidUnpaid1 == null) {
        break missingId;
      }

      id = R.id.TxtMessagePaidUnpaid;
      TextView TxtMessagePaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (TxtMessagePaidUnpaid == null) {
        break missingId;
      }

      id = R.id.TxtPaidUnpaidStatus;
      TextView TxtPaidUnpaidStatus = ViewBindings.findChildViewById(rootView, id);
      if (TxtPaidUnpaidStatus == null) {
        break missingId;
      }

      // The R.id constant keeps the underscores of the layout id while the local drops them;
      // renaming the id in XML changes this constant, not the field.
      id = R.id.btn_share_flyerPaidUnpaid;
      AppCompatButton btnShareFlyerPaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFlyerPaidUnpaid == null) {
        break missingId;
      }

      // The lblflyerdue lookups are all TextView. Adding one means a new field, a constructor
      // parameter at the same position and a new step here.
      id = R.id.lblflyerduedocPaidUnpaid;
      TextView lblflyerduedocPaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduedocPaidUnpaid == null) {
        break missingId;
      }

      id = R.id.lblflyerduefupPaidUnpaid;
      TextView lblflyerduefupPaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduefupPaidUnpaid == null) {
        break missingId;
      }

      id = R.id.lblflyerduemodePaidUnpaid;
      TextView lblflyerduemodePaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduemodePaidUnpaid == null) {
        break missingId;
      }

      id = R.id.lblflyerduenamePaidUnpaid;
      TextView lblflyerduenamePaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduenamePaidUnpaid == null) {
        break missingId;
      }

      id = R.id.lblflyerdueplantermPaidUnpaid;
      TextView lblflyerdueplantermPaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerdueplantermPaidUnpaid == null) {
        break missingId;
      }

      id = R.id.lblflyerduepolicyPaidUnpaid;
      TextView lblflyerduepolicyPaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduepolicyPaidUnpaid == null) {
        break missingId;
      }

      id = R.id.lblflyerduepremPaidUnpaid;
      TextView lblflyerduepremPaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduepremPaidUnpaid == null) {
        break missingId;
      }

      id = R.id.lblflyerduepremtaxPaidUnpaid;
      TextView lblflyerduepremtaxPaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduepremtaxPaidUnpaid == null) {
        break missingId;
      }

      id = R.id.lblflyerduesumPaidUnpaid;
      TextView lblflyerduesumPaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduesumPaidUnpaid == null) {
        break missingId;
      }

      id = R.id.lnrflyerMessage;
      LinearLayout lnrflyerMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnrflyerMessage == null) {
        break missingId;
      }

      id = R.id.lnrflyerScreen;
      RelativeLayout lnrflyerScreen = ViewBindings.findChildViewById(rootView, id);
      if (lnrflyerScreen == null) {
        break missingId;
      }

      // The two lnrflyerlic lookups close the sequence; after them every local is non-null, which
      // is what lets the constructor's @NonNull parameters hold.
      id = R.id.lnrflyerlicPaidUnpaid;
      LinearLayout lnrflyerlicPaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (lnrflyerlicPaidUnpaid == null) {
        break missingId;
      }

      id = R.id.lnrflyerlicPaidUnpaid1;
      LinearLayout lnrflyerlicPaidUnpaid1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrflyerlicPaidUnpaid1 == null) {
        break missingId;
      }

      // Arguments are passed in exactly the constructor's parameter order; the ConstraintLayout
      // cast throws ClassCastException if the layout root has another class.
      return new ActivityPaidUnpaidStatusShareBinding((ConstraintLayout) rootView,
          ImgGProfilePhotoduePaidUnpaid, ImgGProfilePhotoduePaidUnpaid1,
          ImgGProfilePhotoduePaidUnpaid11, LayoutScreenshotg, TxtGEmailduePaidUnpaid,
          TxtGEmailduePaidUnpaid1, TxtGMobileduePaidUnpaid, TxtGMobileduePaidUnpaid1,
          TxtGNameduePaidUnpaid, TxtGNameduePaidUnpaid1, TxtInsAdvduePaidUnpaid,
          TxtInsAdvduePaidUnpaid1, TxtMessagePaidUnpaid, TxtPaidUnpaidStatus,
          btnShareFlyerPaidUnpaid, lblflyerduedocPaidUnpaid, lblflyerduefupPaidUnpaid,
          lblflyerduemodePaidUnpaid, lblflyerduenamePaidUnpaid, lblflyerdueplantermPaidUnpaid,
          lblflyerduepolicyPaidUnpaid, lblflyerduepremPaidUnpaid, lblflyerduepremtaxPaidUnpaid,
          lblflyerduesumPaidUnpaid, lnrflyerMessage, lnrflyerScreen, lnrflyerlicPaidUnpaid,
          lnrflyerlicPaidUnpaid1);
    }
    // Reached only through a break, with id left at the failing lookup. getResourceName turns it
    // into a string of the form package:id/name, for example ending in id/lnrflyerScreen when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
