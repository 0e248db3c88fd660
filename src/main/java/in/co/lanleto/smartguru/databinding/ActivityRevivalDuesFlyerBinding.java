/*
 * Binds the views of the activity_revival_dues_flyer layout to typed, non-null fields, so callers
 * reach them without their own lookups. Callers either use inflate, which builds the view tree and
 * hands its root to bind, or call bind directly on a tree they already have. bind resolves
 * twenty-one required ids in a fixed order and constructs the object only after all of them are
 * found, so a built instance never holds a null view. The first id it cannot find stops the search
 * and is reported by resource name in a NullPointerException.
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

public final class ActivityRevivalDuesFlyerBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the tree root to ConstraintLayout, so this is the same
   * object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.ImgGProfilePhotoduerev. Like every public view field here, it is final and
   * set once in the constructor, so it stays the same view for the binding's whole life.
   */
  @NonNull
  public final ImageView ImgGProfilePhotoduerev;

  /**
   * Typed as the CircleImageView library class, so the layout must declare that class or a
   * subclass at R.id.ImgGProfilePhotorev1. Otherwise the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ImgGProfilePhotorev1;

  @NonNull
  public final RelativeLayout LayoutScreenshotgrev;

  @NonNull
  public final TextView TxtGEmailduerev;

  @NonNull
  public final TextView TxtGMobileduerev;

  @NonNull
  public final TextView TxtGNameduerev;

  @NonNull
  public final TextView TxtInsAdvduerev;

  /**
   * Bound from R.id.btn_share_flyerrev. The field name drops the underscores, so search the layout
   * for the underscored id, not the field name.
   */
  @NonNull
  public final AppCompatButton btnShareFlyerrev;

  @NonNull
  public final TextView lblflyerduedocrev;

  @NonNull
  public final TextView lblflyerduefuprev;

  @NonNull
  public final TextView lblflyerduelatefeerev;

  @NonNull
  public final TextView lblflyerduemoderev;

  @NonNull
  public final TextView lblflyerduenamerev;

  @NonNull
  public final TextView lblflyerduepayamtrev;

  @NonNull
  public final TextView lblflyerdueplantermrev;

  @NonNull
  public final TextView lblflyerduepolicyrev;

  @NonNull
  public final TextView lblflyerduepremrev;

  @NonNull
  public final TextView lblflyerduepremtaxrev;

  @NonNull
  public final LinearLayout lnrflyerMessagerev;

  /**
   * Both this field and LayoutScreenshotgrev are RelativeLayout. Each is found only by its own id,
   * so swapping the two ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final RelativeLayout lnrflyerScreenrev;

  @NonNull
  public final LinearLayout lnrflyerlicrev;

  /**
   * Private, so bind is the only path that creates a binding. The constructor only stores
   * references and does no checks of its own; it relies on bind having already rejected every
   * null.
   */
  private ActivityRevivalDuesFlyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgGProfilePhotoduerev, @NonNull CircleImageView ImgGProfilePhotorev1,
      @NonNull RelativeLayout LayoutScreenshotgrev, @NonNull TextView TxtGEmailduerev,
      @NonNull TextView TxtGMobileduerev, @NonNull TextView TxtGNameduerev,
      @NonNull TextView TxtInsAdvduerev, @NonNull AppCompatButton btnShareFlyerrev,
      @NonNull TextView lblflyerduedocrev, @NonNull TextView lblflyerduefuprev,
      @NonNull TextView lblflyerduelatefeerev, @NonNull TextView lblflyerduemoderev,
      @NonNull TextView lblflyerduenamerev, @NonNull TextView lblflyerduepayamtrev,
      @NonNull TextView lblflyerdueplantermrev, @NonNull TextView lblflyerduepolicyrev,
      @NonNull TextView lblflyerduepremrev, @NonNull TextView lblflyerduepremtaxrev,
      @NonNull LinearLayout lnrflyerMessagerev, @NonNull RelativeLayout lnrflyerScreenrev,
      @NonNull LinearLayout lnrflyerlicrev) {
    this.rootView = rootView;
    this.ImgGProfilePhotoduerev = ImgGProfilePhotoduerev;
    this.ImgGProfilePhotorev1 = ImgGProfilePhotorev1;
    this.LayoutScreenshotgrev = LayoutScreenshotgrev;
    this.TxtGEmailduerev = TxtGEmailduerev;
    this.TxtGMobileduerev = TxtGMobileduerev;
    this.TxtGNameduerev = TxtGNameduerev;
    this.TxtInsAdvduerev = TxtInsAdvduerev;
    this.btnShareFlyerrev = btnShareFlyerrev;
    this.lblflyerduedocrev = lblflyerduedocrev;
    this.lblflyerduefuprev = lblflyerduefuprev;
    this.lblflyerduelatefeerev = lblflyerduelatefeerev;
    this.lblflyerduemoderev = lblflyerduemoderev;
    this.lblflyerduenamerev = lblflyerduenamerev;
    this.lblflyerduepayamtrev = lblflyerduepayamtrev;
    this.lblflyerdueplantermrev = lblflyerdueplantermrev;
    this.lblflyerduepolicyrev = lblflyerduepolicyrev;
    this.lblflyerduepremrev = lblflyerduepremrev;
    this.lblflyerduepremtaxrev = lblflyerduepremtaxrev;
    this.lnrflyerMessagerev = lnrflyerMessagerev;
    this.lnrflyerScreenrev = lnrflyerScreenrev;
    this.lnrflyerlicrev = lnrflyerlicrev;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout params are not built for
   * any container.
   */
  @NonNull
  public static ActivityRevivalDuesFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityRevivalDuesFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params that match parent's type
    // without attaching. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_revival_dues_flyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that holds the required ids, including one inflated elsewhere. Ids are
   * checked in declaration order, so if the layout lacks both lblflyerduemoderev and
   * lnrflyerlicrev, the error names lblflyerduemoderev and the later lookups never run.
   */
  @NonNull
  public static ActivityRevivalDuesFlyerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id that
      // failed; the error message below depends on that.
      id = R.id.ImgGProfilePhotoduerev;
      // findChildViewById's generic result is cast to the declared type on assignment. A view of
      // the wrong class at this id therefore throws ClassCastException here instead of taking the
      // missing-view path.
      ImageView ImgGProfilePhotoduerev = ViewBindings.findChildViewById(rootView, id);
      if (ImgGProfilePhotoduerev == null) {
        break missingId;
      }

      id = R.id.ImgGProfilePhotorev1;
      CircleImageView ImgGProfilePhotorev1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGProfilePhotorev1 == null) {
        break missingId;
      }

      id = R.id.LayoutScreenshotgrev;
      RelativeLayout LayoutScreenshotgrev = ViewBindings.findChildViewById(rootView, id);
      if (LayoutScreenshotgrev == null) {
        break missingId;
      }

      id = R.id.TxtGEmailduerev;
      TextView TxtGEmailduerev = ViewBindings.findChildViewById(rootView, id);
      if (TxtGEmailduerev == null) {
        break missingId;
      }

      id = R.id.TxtGMobileduerev;
      TextView TxtGMobileduerev = ViewBindings.findChildViewById(rootView, id);
      if (TxtGMobileduerev == null) {
        break missingId;
      }

      id = R.id.TxtGNameduerev;
      TextView TxtGNameduerev = ViewBindings.findChildViewById(rootView, id);
      if (TxtGNameduerev == null) {
        break missingId;
      }

      id = R.id.TxtInsAdvduerev;
      TextView TxtInsAdvduerev = ViewBindings.findChildViewById(rootView, id);
      if (TxtInsAdvduerev == null) {
        break missingId;
      }

      id = R.id.btn_share_flyerrev;
      AppCompatButton btnShareFlyerrev = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFlyerrev == null) {
        break missingId;
      }

      id = R.id.lblflyerduedocrev;
      TextView lblflyerduedocrev = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduedocrev == null) {
        break missingId;
      }

      id = R.id.lblflyerduefuprev;
      TextView lblflyerduefuprev = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduefuprev == null) {
        break missingId;
      }

      id = R.id.lblflyerduelatefeerev;
      TextView lblflyerduelatefeerev = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduelatefeerev == null) {
        break missingId;
      }

      id = R.id.lblflyerduemoderev;
      TextView lblflyerduemoderev = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduemoderev == null) {
        break missingId;
      }

      id = R.id.lblflyerduenamerev;
      TextView lblflyerduenamerev = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduenamerev == null) {
        break missingId;
      }

      id = R.id.lblflyerduepayamtrev;
      TextView lblflyerduepayamtrev = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduepayamtrev == null) {
        break missingId;
      }

      id = R.id.lblflyerdueplantermrev;
      TextView lblflyerdueplantermrev = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerdueplantermrev == null) {
        break missingId;
      }

      id = R.id.lblflyerduepolicyrev;
      TextView lblflyerduepolicyrev = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduepolicyrev == null) {
        break missingId;
      }

      id = R.id.lblflyerduepremrev;
      TextView lblflyerduepremrev = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduepremrev == null) {
        break missingId;
      }

      id = R.id.lblflyerduepremtaxrev;
      TextView lblflyerduepremtaxrev = ViewBindings.findChildViewById(rootView, id);
      if (lblflyerduepremtaxrev == null) {
        break missingId;
      }

      id = R.id.lnrflyerMessagerev;
      LinearLayout lnrflyerMessagerev = ViewBindings.findChildViewById(rootView, id);
      if (lnrflyerMessagerev == null) {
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

      // Reached only when all twenty-one lookups found a view. The root itself is never looked up;
      // this cast is its only check and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityRevivalDuesFlyerBinding((ConstraintLayout) rootView,
          ImgGProfilePhotoduerev, ImgGProfilePhotorev1, LayoutScreenshotgrev, TxtGEmailduerev,
          TxtGMobileduerev, TxtGNameduerev, TxtInsAdvduerev, btnShareFlyerrev, lblflyerduedocrev,
          lblflyerduefuprev, lblflyerduelatefeerev, lblflyerduemoderev, lblflyerduenamerev,
          lblflyerduepayamtrev, lblflyerdueplantermrev, lblflyerduepolicyrev, lblflyerduepremrev,
          lblflyerduepremtaxrev, lnrflyerMessagerev, lnrflyerScreenrev, lnrflyerlicrev);
    }
    // Turns the failing numeric id back into its resource name, in the package:type/entry form, so
    // the message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partial binding. The exception means the layout and this class
    // disagree on a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
