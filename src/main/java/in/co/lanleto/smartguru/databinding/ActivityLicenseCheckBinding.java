/*
 * Gives typed access to the views of the activity_license_check layout through one object, so
 * callers avoid repeated id lookups and casts. Callers enter either through inflate, which builds
 * the hierarchy and then delegates to bind, or through bind directly on a view that already
 * exists. bind resolves each child id in a fixed order and constructs the binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first absent id. The
 * private constructor stores the found views in final fields, and getRoot returns the root
 * ConstraintLayout.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.co.lanleto.smartguru.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class ActivityLicenseCheckBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns the concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set only by the constructor, and bind calls the
   * constructor only after each lookup returned non-null, so callers can use these fields without
   * null checks.
   */
  @NonNull
  public final AppCompatButton CmddealerCall;

  @NonNull
  public final TextView TxtBillingAdd;

  @NonNull
  public final TextView TxtBillingMobile;

  @NonNull
  public final TextView TxtBillingName;

  @NonNull
  public final TextView TxtCGSTAmt;

  @NonNull
  public final TextView TxtLicStatus;

  @NonNull
  public final TextView TxtLicStatusRemaining;

  @NonNull
  public final TextView TxtServiceType;

  @NonNull
  public final TextView TxtValidUpto;

  @NonNull
  public final TextView Txtdiscountprice;

  /**
   * Declared as MaterialCardView, so if the layout gives this id to a different class, bind fails
   * with a ClassCastException when it assigns the lookup result, not with the missing-view
   * exception.
   */
  @NonNull
  public final MaterialCardView bnkcardLicDetails;

  @NonNull
  public final MaterialCardView bnkcardpremduealert;

  @NonNull
  public final MaterialCardView bnkcardprice;

  @NonNull
  public final Button btnLicenseCheck;

  @NonNull
  public final LinearLayout lnrCGST;

  @NonNull
  public final LinearLayout lnrCheckLicense;

  @NonNull
  public final LinearLayout lnrLicense;

  @NonNull
  public final LinearLayout lnraddress;

  @NonNull
  public final LinearLayout lnrdealer;

  @NonNull
  public final LinearLayout lnrdealerContact;

  @NonNull
  public final LinearLayout lnrprice;

  @NonNull
  public final TextView productOriginalPrice;

  @NonNull
  public final TextView txtdealer;

  @NonNull
  public final TextView txtdealermobile;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewPrice;

  @NonNull
  public final View viewTop;

  /**
   * Private so that bind is the only way to create an instance, which keeps every instance tied to
   * a hierarchy that passed all lookups.
   */
  private ActivityLicenseCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton CmddealerCall, @NonNull TextView TxtBillingAdd,
      @NonNull TextView TxtBillingMobile, @NonNull TextView TxtBillingName,
      @NonNull TextView TxtCGSTAmt, @NonNull TextView TxtLicStatus,
      @NonNull TextView TxtLicStatusRemaining, @NonNull TextView TxtServiceType,
      @NonNull TextView TxtValidUpto, @NonNull TextView Txtdiscountprice,
      @NonNull MaterialCardView bnkcardLicDetails, @NonNull MaterialCardView bnkcardpremduealert,
      @NonNull MaterialCardView bnkcardprice, @NonNull Button btnLicenseCheck,
      @NonNull LinearLayout lnrCGST, @NonNull LinearLayout lnrCheckLicense,
      @NonNull LinearLayout lnrLicense, @NonNull LinearLayout lnraddress,
      @NonNull LinearLayout lnrdealer, @NonNull LinearLayout lnrdealerContact,
      @NonNull LinearLayout lnrprice, @NonNull TextView productOriginalPrice,
      @NonNull TextView txtdealer, @NonNull TextView txtdealermobile, @NonNull View viewPrice,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.CmddealerCall = CmddealerCall;
    this.TxtBillingAdd = TxtBillingAdd;
    this.TxtBillingMobile = TxtBillingMobile;
    this.TxtBillingName = TxtBillingName;
    this.TxtCGSTAmt = TxtCGSTAmt;
    this.TxtLicStatus = TxtLicStatus;
    this.TxtLicStatusRemaining = TxtLicStatusRemaining;
    this.TxtServiceType = TxtServiceType;
    this.TxtValidUpto = TxtValidUpto;
    this.Txtdiscountprice = Txtdiscountprice;
    this.bnkcardLicDetails = bnkcardLicDetails;
    this.bnkcardpremduealert = bnkcardpremduealert;
    this.bnkcardprice = bnkcardprice;
    this.btnLicenseCheck = btnLicenseCheck;
    this.lnrCGST = lnrCGST;
    this.lnrCheckLicense = lnrCheckLicense;
    this.lnrLicense = lnrLicense;
    this.lnraddress = lnraddress;
    this.lnrdealer = lnrdealer;
    this.lnrdealerContact = lnrdealerContact;
    this.lnrprice = lnrprice;
    this.productOriginalPrice = productOriginalPrice;
    this.txtdealer = txtdealer;
    this.txtdealermobile = txtdealermobile;
    this.viewPrice = viewPrice;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no ViewGroup to turn the root's layout_
    // attributes into layout params, so those take effect only once the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is used only for layout params. This keeps the
    // returned view the layout's own root, which is what bind and the ConstraintLayout cast need;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_license_check, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the root whether or not it was attached, so attaching never
    // changes which views are found.
    return bind(root);
  }

  /**
   * Looks up each required view among rootView's descendants and returns a binding only if all are
   * present; the rootView passed in must be this layout's ConstraintLayout root.
   */
  @NonNull
  public static ActivityLicenseCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A break from any check skips the return at the end of the block and falls through to the
    // exception code, with id still holding the lookup that failed.
    missingId: {
      id = R.id.CmddealerCall;
      // findChildViewById is generic, so the returned view is cast to the declared local type at
      // this assignment, and a class mismatch surfaces here.
      AppCompatButton CmddealerCall = ViewBindings.findChildViewById(rootView, id);
      if (CmddealerCall == null) {
        break missingId;
      }

      id = R.id.TxtBillingAdd;
      TextView TxtBillingAdd = ViewBindings.findChildViewById(rootView, id);
      if (TxtBillingAdd == null) {
        break missingId;
      }

      id = R.id.TxtBillingMobile;
      TextView TxtBillingMobile = ViewBindings.findChildViewById(rootView, id);
      if (TxtBillingMobile == null) {
        break missingId;
      }

      id = R.id.TxtBillingName;
      TextView TxtBillingName = ViewBindings.findChildViewById(rootView, id);
      if (TxtBillingName == null) {
        break missingId;
      }

      id = R.id.TxtCGSTAmt;
      TextView TxtCGSTAmt = ViewBindings.findChildViewById(rootView, id);
      if (TxtCGSTAmt == null) {
        break missingId;
      }

      id = R.id.TxtLicStatus;
      TextView TxtLicStatus = ViewBindings.findChildViewById(rootView, id);
      if (TxtLicStatus == null) {
        break missingId;
      }

      id = R.id.TxtLicStatusRemaining;
      TextView TxtLicStatusRemaining = ViewBindings.findChildViewById(rootView, id);
      if (TxtLicStatusRemaining == null) {
        break missingId;
      }

      id = R.id.TxtServiceType;
      TextView TxtServiceType = ViewBindings.findChildViewById(rootView, id);
      if (TxtServiceType == null) {
        break missingId;
      }

      id = R.id.TxtValidUpto;
      TextView TxtValidUpto = ViewBindings.findChildViewById(rootView, id);
      if (TxtValidUpto == null) {
        break missingId;
      }

      id = R.id.Txtdiscountprice;
      TextView Txtdiscountprice = ViewBindings.findChildViewById(rootView, id);
      if (Txtdiscountprice == null) {
        break missingId;
      }

      id = R.id.bnkcardLicDetails;
      MaterialCardView bnkcardLicDetails = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardLicDetails == null) {
        break missingId;
      }

      id = R.id.bnkcardpremduealert;
      MaterialCardView bnkcardpremduealert = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardpremduealert == null) {
        break missingId;
      }

      id = R.id.bnkcardprice;
      MaterialCardView bnkcardprice = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardprice == null) {
        break missingId;
      }

      id = R.id.btnLicenseCheck;
      Button btnLicenseCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnLicenseCheck == null) {
        break missingId;
      }

      id = R.id.lnrCGST;
      LinearLayout lnrCGST = ViewBindings.findChildViewById(rootView, id);
      if (lnrCGST == null) {
        break missingId;
      }

      id = R.id.lnrCheckLicense;
      LinearLayout lnrCheckLicense = ViewBindings.findChildViewById(rootView, id);
      if (lnrCheckLicense == null) {
        break missingId;
      }

      id = R.id.lnrLicense;
      LinearLayout lnrLicense = ViewBindings.findChildViewById(rootView, id);
      if (lnrLicense == null) {
        break missingId;
      }

      id = R.id.lnraddress;
      LinearLayout lnraddress = ViewBindings.findChildViewById(rootView, id);
      if (lnraddress == null) {
        break missingId;
      }

      id = R.id.lnrdealer;
      LinearLayout lnrdealer = ViewBindings.findChildViewById(rootView, id);
      if (lnrdealer == null) {
        break missingId;
      }

      id = R.id.lnrdealerContact;
      LinearLayout lnrdealerContact = ViewBindings.findChildViewById(rootView, id);
      if (lnrdealerContact == null) {
        break missingId;
      }

      id = R.id.lnrprice;
      LinearLayout lnrprice = ViewBindings.findChildViewById(rootView, id);
      if (lnrprice == null) {
        break missingId;
      }

      // The field name and the resource id differ here (product_original_price versus
      // productOriginalPrice), so renaming the field leaves the lookup unchanged, while renaming
      // the id in the layout requires editing this line.
      id = R.id.product_original_price;
      TextView productOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOriginalPrice == null) {
        break missingId;
      }

      id = R.id.txtdealer;
      TextView txtdealer = ViewBindings.findChildViewById(rootView, id);
      if (txtdealer == null) {
        break missingId;
      }

      id = R.id.txtdealermobile;
      TextView txtdealermobile = ViewBindings.findChildViewById(rootView, id);
      if (txtdealermobile == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The arguments must stay in the same
      // order as the constructor's parameters, because several neighbours share a type and a swap
      // would still compile.
      return new ActivityLicenseCheckBinding((ConstraintLayout) rootView, CmddealerCall,
          TxtBillingAdd, TxtBillingMobile, TxtBillingName, TxtCGSTAmt, TxtLicStatus,
          TxtLicStatusRemaining, TxtServiceType, TxtValidUpto, Txtdiscountprice, bnkcardLicDetails,
          bnkcardpremduealert, bnkcardprice, btnLicenseCheck, lnrCGST, lnrCheckLicense, lnrLicense,
          lnraddress, lnrdealer, lnrdealerContact, lnrprice, productOriginalPrice, txtdealer,
          txtdealermobile, viewPrice, viewTop);
    }
    // For example, a missing TxtLicStatus yields a name of the form
    // "in.co.lanleto.smartguru:id/TxtLicStatus", so the message shows the qualified id instead of
    // its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
