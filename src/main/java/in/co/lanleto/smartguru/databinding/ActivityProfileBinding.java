/*
 * Wraps an inflated activity_profile view tree and holds direct references to its profile form:
 * nine EditText fields, the register button, a circular profile image, two ImageViews, a
 * designation label, and the LinearLayout and ScrollView containers. Callers either use one of the
 * inflate overloads, both of which end in bind, or call bind on a tree they already have. bind
 * resolves every view once and hands them all to the private constructor. A returned instance
 * therefore always has every field non-null, and the fields never change afterwards.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.co.lanleto.smartguru.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; its type is fixed as ConstraintLayout by the cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton CmdProRegister;

  @NonNull
  public final EditText TxtProAddress;

  @NonNull
  public final EditText TxtProAgencyCode;

  @NonNull
  public final EditText TxtProBranchCode;

  @NonNull
  public final EditText TxtProDealer;

  @NonNull
  public final EditText TxtProDesignation;

  @NonNull
  public final EditText TxtProEmail;

  @NonNull
  public final EditText TxtProMobile;

  @NonNull
  public final EditText TxtProMobileAlt;

  @NonNull
  public final EditText TxtProName;

  /**
   * Looked up by R.id.img_profile, whose spelling differs from this field's, so renaming the
   * layout id means changing the lookup in bind, not this name.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgcam;

  @NonNull
  public final ImageView imgrotate;

  @NonNull
  public final TextView lblDesignation;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Likewise found by R.id.scroll_view rather than by an id matching the field name.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so every instance comes from bind, and every argument has already been checked for
   * null there.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton CmdProRegister, @NonNull EditText TxtProAddress,
      @NonNull EditText TxtProAgencyCode, @NonNull EditText TxtProBranchCode,
      @NonNull EditText TxtProDealer, @NonNull EditText TxtProDesignation,
      @NonNull EditText TxtProEmail, @NonNull EditText TxtProMobile,
      @NonNull EditText TxtProMobileAlt, @NonNull EditText TxtProName,
      @NonNull CircleImageView imgProfile, @NonNull ImageView imgcam, @NonNull ImageView imgrotate,
      @NonNull TextView lblDesignation, @NonNull LinearLayout linearLayout,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.CmdProRegister = CmdProRegister;
    this.TxtProAddress = TxtProAddress;
    this.TxtProAgencyCode = TxtProAgencyCode;
    this.TxtProBranchCode = TxtProBranchCode;
    this.TxtProDealer = TxtProDealer;
    this.TxtProDesignation = TxtProDesignation;
    this.TxtProEmail = TxtProEmail;
    this.TxtProMobile = TxtProMobile;
    this.TxtProMobileAlt = TxtProMobileAlt;
    this.TxtProName = TxtProName;
    this.imgProfile = imgProfile;
    this.imgcam = imgcam;
    this.imgrotate = imgrotate;
    this.lblDesignation = lblDesignation;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets default layout params instead of
   * ones from a container; pass a parent to the other overload when that matters.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build parent-typed LayoutParams from
    // the root's layout attributes without adding it yet; attachment happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in a fixed order and stops at the first
   * one that is absent. id is set before each search, so when the labeled block is left early it
   * still holds the id that was not found.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.CmdProRegister;
      AppCompatButton CmdProRegister = ViewBindings.findChildViewById(rootView, id);
      if (CmdProRegister == null) {
        break missingId;
      }

      id = R.id.TxtProAddress;
      EditText TxtProAddress = ViewBindings.findChildViewById(rootView, id);
      if (TxtProAddress == null) {
        break missingId;
      }

      id = R.id.TxtProAgencyCode;
      EditText TxtProAgencyCode = ViewBindings.findChildViewById(rootView, id);
      if (TxtProAgencyCode == null) {
        break missingId;
      }

      id = R.id.TxtProBranchCode;
      EditText TxtProBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (TxtProBranchCode == null) {
        break missingId;
      }

      id = R.id.TxtProDealer;
      EditText TxtProDealer = ViewBindings.findChildViewById(rootView, id);
      if (TxtProDealer == null) {
        break missingId;
      }

      id = R.id.TxtProDesignation;
      EditText TxtProDesignation = ViewBindings.findChildViewById(rootView, id);
      if (TxtProDesignation == null) {
        break missingId;
      }

      id = R.id.TxtProEmail;
      EditText TxtProEmail = ViewBindings.findChildViewById(rootView, id);
      if (TxtProEmail == null) {
        break missingId;
      }

      id = R.id.TxtProMobile;
      EditText TxtProMobile = ViewBindings.findChildViewById(rootView, id);
      if (TxtProMobile == null) {
        break missingId;
      }

      id = R.id.TxtProMobileAlt;
      EditText TxtProMobileAlt = ViewBindings.findChildViewById(rootView, id);
      if (TxtProMobileAlt == null) {
        break missingId;
      }

      id = R.id.TxtProName;
      EditText TxtProName = ViewBindings.findChildViewById(rootView, id);
      if (TxtProName == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgcam;
      ImageView imgcam = ViewBindings.findChildViewById(rootView, id);
      if (imgcam == null) {
        break missingId;
      }

      id = R.id.imgrotate;
      ImageView imgrotate = ViewBindings.findChildViewById(rootView, id);
      if (imgrotate == null) {
        break missingId;
      }

      id = R.id.lblDesignation;
      TextView lblDesignation = ViewBindings.findChildViewById(rootView, id);
      if (lblDesignation == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires rootView itself to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here.
      return new ActivityProfileBinding((ConstraintLayout) rootView, CmdProRegister, TxtProAddress,
          TxtProAgencyCode, TxtProBranchCode, TxtProDealer, TxtProDesignation, TxtProEmail,
          TxtProMobile, TxtProMobileAlt, TxtProName, imgProfile, imgcam, imgrotate, lblDesignation,
          linearLayout, scrollView);
    }
    // The numeric id is turned into its full resource name for the message, so a missing email
    // field reports a name ending in id/TxtProEmail; a NullPointerException is thrown rather than
    // returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
