/*
 * Gives typed access to the twenty views of the activity_dues_flyer layout: an ImageView, a
 * circular image from the hdodenhof library, text labels, layouts and a button. The inflate
 * methods build the tree from R.layout.activity_dues_flyer and pass its root to bind. bind
 * resolves every id and fails on the first one that is absent. Only after all are found does it
 * run the private constructor, so every public field of a built object holds a view. The fields
 * are final and set once, so a binding stays tied to the tree it was made from, and each inflate
 * call gives new views.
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

public final class ActivityDuesFlyerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgGProfilePhotodue;

  @NonNull
  public final CircleImageView ImgGProfilePhotodue1;

  @NonNull
  public final RelativeLayout LayoutScreenshotg;

  @NonNull
  public final TextView TxtGEmaildue;

  @NonNull
  public final TextView TxtGMobiledue;

  @NonNull
  public final TextView TxtGNamedue;

  @NonNull
  public final TextView TxtInsAdvdue;

  @NonNull
  public final AppCompatButton btnShareFlyer;

  @NonNull
  public final TextView lblflyerduedoc;

  @NonNull
  public final TextView lblflyerduefup;

  @NonNull
  public final TextView lblflyerduemode;

  @NonNull
  public final TextView lblflyerduename;

  @NonNull
  public final TextView lblflyerdueplanterm;

  @NonNull
  public final TextView lblflyerduepolicy;

  @NonNull
  public final TextView lblflyerdueprem;

  @NonNull
  public final TextView lblflyerduepremtax;

  @NonNull
  public final TextView lblflyerduesum;

  @NonNull
  public final LinearLayout lnrflyerMessage;

  @NonNull
  public final RelativeLayout lnrflyerScreen;

  @NonNull
  public final LinearLayout lnrflyerlic;

  /**
   * Private, so instances only come from bind, which guarantees each argument is a non-null view
   * found under rootView. The argument order must match the call at the end of bind.
   */
  private ActivityDuesFlyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgGProfilePhotodue, @NonNull CircleImageView ImgGProfilePhotodue1,
      @NonNull RelativeLayout LayoutScreenshotg, @NonNull TextView TxtGEmaildue,
      @NonNull TextView TxtGMobiledue, @NonNull TextView TxtGNamedue,
      @NonNull TextView TxtInsAdvdue, @NonNull AppCompatButton btnShareFlyer,
      @NonNull TextView lblflyerduedoc, @NonNull TextView lblflyerduefup,
      @NonNull TextView lblflyerduemode, @NonNull TextView lblflyerduename,
      @NonNull TextView lblflyerdueplanterm, @NonNull TextView lblflyerduepolicy,
      @NonNull TextView lblflyerdueprem, @NonNull TextView lblflyerduepremtax,
      @NonNull TextView lblflyerduesum, @NonNull LinearLayout lnrflyerMessage,
      @NonNull RelativeLayout lnrflyerScreen, @NonNull LinearLayout lnrflyerlic) {
    this.rootView = rootView;
    this.ImgGProfilePhotodue = ImgGProfilePhotodue;
    this.ImgGProfilePhotodue1 = ImgGProfilePhotodue1;
    this.LayoutScreenshotg = LayoutScreenshotg;
    this.TxtGEmaildue = TxtGEmaildue;
    this.TxtGMobiledue = TxtGMobiledue;
    this.TxtGNamedue = TxtGNamedue;
    this.TxtInsAdvdue = TxtInsAdvdue;
    this.btnShareFlyer = btnShareFlyer;
    this.lblflyerduedoc = lblflyerduedoc;
    this.lblflyerduefup = lblflyerduefup;
    this.lblflyerduemode = lblflyerduemode;
    this.lblflyerduename = lblflyerduename;
    this.lblflyerdueplanterm = lblflyerdueplanterm;
    this.lblflyerduepolicy = lblflyerduepolicy;
    this.lblflyerdueprem = lblflyerdueprem;
    this.lblflyerduepremtax = lblflyerduepremtax;
    this.lblflyerduesum = lblflyerduesum;
    this.lnrflyerMessage = lnrflyerMessage;
    this.lnrflyerScreen = lnrflyerScreen;
    this.lnrflyerlic = lnrflyerlic;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuesFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuesFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates a new tree on each call. Because the inflater is told not to attach, parent only
    // provides layout parameters to the root. When attachToParent is true, the root is added with
    // addView, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_dues_flyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuesFlyerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labelled block lets break missingId jump past the return to the error code, while id
    // still holds the value assigned just before the failed lookup. For example, if
    // lblflyerduemode is absent, the ten lookups before it succeed and id is R.id.lblflyerduemode
    // at the break. The exception then names that id, and the later views are never checked.
    missingId: {
      id = R.id.ImgGProfilePhotodue;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches; the result is cast to the local variable's declared type.
      ImageView ImgGProfilePhotodue = ViewBindings.findChildViewById(rootView, id);
      if (ImgGProfilePhotodue == null) {
        break missingId;
      }

      id = R.id.ImgGProfilePhotodue1;
      CircleImageView ImgGProfilePhotodue1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGProfilePhotodue1 == null) {
        break missingId;
      }

      id = R.id.LayoutScreenshotg;
      RelativeLayout LayoutScreenshotg = ViewBindings.findChildViewById(rootView, id);
      if (LayoutScreenshotg == null) {
        break missingId;
      }

      id = R.id.TxtGEmaildue;
      TextView TxtGEmaildue = ViewBindings.findChildViewById(rootView, id);
      if (TxtGEmaildue == null) {
        break missingId;
      }

      id = R.id.TxtGMobiledue;
      TextView TxtGMobiledue = ViewBindings.findChildViewById(rootView, id);
      if (TxtGMobiledue == null) {
        break missingId;
      }

      id = R.id.TxtGNamedue;
      TextView TxtGNamedue = ViewBindings.findChildViewById(rootView, id);
      if (TxtGNamedue == null) {
        break missingId;
      }

      id = R.id.TxtInsAdvdue;
      TextView TxtInsAdvdue = ViewBindings.findChildViewById(rootView, id);
      if (TxtInsAdvdue == null) {
        break missingId;
      }

      id = R.id.btn_share_flyer;
      AppCompatButton btnShareFlyer = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFlyer == null) {
        break missingId;
      }

      id = R.id.lblflyerduedoc;
      TextView lblflyerduedoc = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduedoc == null) {
        break missingId;
      }

      id = R.id.lblflyerduefup;
      TextView lblflyerduefup = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduefup == null) {
        break missingId;
      }

      id = R.id.lblflyerduemode;
      TextView lblflyerduemode = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduemode == null) {
        break missingId;
      }

      id = R.id.lblflyerduename;
      TextView lblflyerduename = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduename == null) {
        break missingId;
      }

      id = R.id.lblflyerdueplanterm;
      TextView lblflyerdueplanterm = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerdueplanterm == null) {
        break missingId;
      }

      id = R.id.lblflyerduepolicy;
      TextView lblflyerduepolicy = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduepolicy == null) {
        break missingId;
      }

      id = R.id.lblflyerdueprem;
      TextView lblflyerdueprem = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerdueprem == null) {
        break missingId;
      }

      id = R.id.lblflyerduepremtax;
      TextView lblflyerduepremtax = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduepremtax == null) {
        break missingId;
      }

      id = R.id.lblflyerduesum;
      TextView lblflyerduesum = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduesum == null) {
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

      id = R.id.lnrflyerlic;
      LinearLayout lnrflyerlic = ViewBindings.findChildViewById(rootView, id);
      if (lnrflyerlic == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so no null reaches the constructor; the
      // cast requires the layout's root to be a ConstraintLayout.
      return new ActivityDuesFlyerBinding((ConstraintLayout) rootView, ImgGProfilePhotodue,
          ImgGProfilePhotodue1, LayoutScreenshotg, TxtGEmaildue, TxtGMobiledue, TxtGNamedue,
          TxtInsAdvdue, btnShareFlyer, lblflyerduedoc, lblflyerduefup, lblflyerduemode,
          lblflyerduename, lblflyerdueplanterm, lblflyerduepolicy, lblflyerdueprem,
          lblflyerduepremtax, lblflyerduesum, lnrflyerMessage, lnrflyerScreen, lnrflyerlic);
    }
    // getResourceName turns the numeric id into its full resource name, so the error identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause. The message
    // ends with the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
