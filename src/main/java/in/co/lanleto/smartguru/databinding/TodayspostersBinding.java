/*
 * Holds direct references to the views of the todaysposters layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each of the eleven required child views by id, in a fixed order, and builds the
 * immutable holder through the private constructor. Objects are created only by bind, so every
 * public field is non-null once an instance exists. getRoot returns the bound ConstraintLayout,
 * for use as a content view or dialog body.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class TodayspostersBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot, whose return
   * type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ImgGProfilePhotoTodays;

  @NonNull
  public final RelativeLayout LayoutScreenshotTodays;

  @NonNull
  public final TextView TxtANamesTodays;

  @NonNull
  public final TextView TxtGEmailTodays;

  @NonNull
  public final TextView TxtGMobileTodays;

  @NonNull
  public final TextView TxtGNameTodays;

  @NonNull
  public final TextView TxtInsAdvTodays;

  @NonNull
  public final AppCompatButton btnCloseTodaysposter;

  @NonNull
  public final AppCompatButton btnShareTodaysposter;

  @NonNull
  public final ImageView ivGretingsTodays;

  @NonNull
  public final RelativeLayout mapsManagerControls;

  private TodayspostersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ImgGProfilePhotoTodays, @NonNull RelativeLayout LayoutScreenshotTodays,
      @NonNull TextView TxtANamesTodays, @NonNull TextView TxtGEmailTodays,
      @NonNull TextView TxtGMobileTodays, @NonNull TextView TxtGNameTodays,
      @NonNull TextView TxtInsAdvTodays, @NonNull AppCompatButton btnCloseTodaysposter,
      @NonNull AppCompatButton btnShareTodaysposter, @NonNull ImageView ivGretingsTodays,
      @NonNull RelativeLayout mapsManagerControls) {
    this.rootView = rootView;
    this.ImgGProfilePhotoTodays = ImgGProfilePhotoTodays;
    this.LayoutScreenshotTodays = LayoutScreenshotTodays;
    this.TxtANamesTodays = TxtANamesTodays;
    this.TxtGEmailTodays = TxtGEmailTodays;
    this.TxtGMobileTodays = TxtGMobileTodays;
    this.TxtGNameTodays = TxtGNameTodays;
    this.TxtInsAdvTodays = TxtInsAdvTodays;
    this.btnCloseTodaysposter = btnCloseTodaysposter;
    this.btnShareTodaysposter = btnShareTodaysposter;
    this.ivGretingsTodays = ivGretingsTodays;
    this.mapsManagerControls = mapsManagerControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayspostersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so
    // whoever later adds the view must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayspostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps root as the inflated layout itself. With true,
    // LayoutInflater would return the parent instead, and bind would search the wrong view. The
    // parent still shapes the LayoutParams that root gets.
    View root = inflater.inflate(R.layout.todaysposters, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayspostersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in a fixed order, so if several views are missing, only the first one is
    // reported. For example, if TxtGEmail_todays and iv_gretings_todays are both absent, the
    // exception names TxtGEmail_todays.
    missingId: {
      id = R.id.ImgGProfilePhoto_todays;
      // findChildViewById searches beneath rootView, so these views need not be its direct
      // children.
      CircleImageView ImgGProfilePhotoTodays = ViewBindings.findChildViewById(rootView, id);
      if (ImgGProfilePhotoTodays == null) {
        break missingId;
      }

      id = R.id.LayoutScreenshot_todays;
      RelativeLayout LayoutScreenshotTodays = ViewBindings.findChildViewById(rootView, id);
      if (LayoutScreenshotTodays == null) {
        break missingId;
      }

      id = R.id.TxtANames_todays;
      TextView TxtANamesTodays = ViewBindings.findChildViewById(rootView, id);
      if (TxtANamesTodays == null) {
        break missingId;
      }

      id = R.id.TxtGEmail_todays;
      TextView TxtGEmailTodays = ViewBindings.findChildViewById(rootView, id);
      if (TxtGEmailTodays == null) {
        break missingId;
      }

      id = R.id.TxtGMobile_todays;
      TextView TxtGMobileTodays = ViewBindings.findChildViewById(rootView, id);
      if (TxtGMobileTodays == null) {
        break missingId;
      }

      id = R.id.TxtGName_todays;
      TextView TxtGNameTodays = ViewBindings.findChildViewById(rootView, id);
      if (TxtGNameTodays == null) {
        break missingId;
      }

      id = R.id.TxtInsAdv_todays;
      TextView TxtInsAdvTodays = ViewBindings.findChildViewById(rootView, id);
      if (TxtInsAdvTodays == null) {
        break missingId;
      }

      id = R.id.btn_close_todaysposter;
      AppCompatButton btnCloseTodaysposter = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTodaysposter == null) {
        break missingId;
      }

      id = R.id.btn_share_todaysposter;
      AppCompatButton btnShareTodaysposter = ViewBindings.findChildViewById(rootView, id);
      if (btnShareTodaysposter == null) {
        break missingId;
      }

      id = R.id.iv_gretings_todays;
      ImageView ivGretingsTodays = ViewBindings.findChildViewById(rootView, id);
      if (ivGretingsTodays == null) {
        break missingId;
      }

      id = R.id.maps_manager_controls;
      RelativeLayout mapsManagerControls = ViewBindings.findChildViewById(rootView, id);
      if (mapsManagerControls == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Binding any other kind of view
      // that gets this far throws ClassCastException.
      return new TodayspostersBinding((ConstraintLayout) rootView, ImgGProfilePhotoTodays,
          LayoutScreenshotTodays, TxtANamesTodays, TxtGEmailTodays, TxtGMobileTodays,
          TxtGNameTodays, TxtInsAdvTodays, btnCloseTodaysposter, btnShareTodaysposter,
          ivGretingsTodays, mapsManagerControls);
    }
    // Reached only through a break, with id still holding the id that was not found.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
