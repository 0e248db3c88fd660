/*
 * Wraps the activity_customer_services layout, which has a ConstraintLayout root, and holds seven
 * Button references plus the LinearLayout lnrPANRegistration. inflate builds the tree, optionally
 * adds it to a parent, then calls bind. bind looks up the eight ids one after another and builds
 * the binding only if all of them are present. Otherwise it throws a NullPointerException that
 * names the first absent id. The private constructor sets the final fields once.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityCustomerServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOnlinePrempay;

  @NonNull
  public final Button btnPanRegister;

  @NonNull
  public final Button btnPanStatus;

  @NonNull
  public final Button btnPolicyLoan;

  @NonNull
  public final Button btnSelfAddress;

  @NonNull
  public final Button btnUpdateContact;

  @NonNull
  public final Button btneNach;

  @NonNull
  public final LinearLayout lnrPANRegistration;

  /**
   * Seven Button parameters in a row mean a swapped pair still compiles. bind passes them in the
   * same order the fields are declared.
   */
  private ActivityCustomerServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOnlinePrempay, @NonNull Button btnPanRegister, @NonNull Button btnPanStatus,
      @NonNull Button btnPolicyLoan, @NonNull Button btnSelfAddress,
      @NonNull Button btnUpdateContact, @NonNull Button btneNach,
      @NonNull LinearLayout lnrPANRegistration) {
    this.rootView = rootView;
    this.btnOnlinePrempay = btnOnlinePrempay;
    this.btnPanRegister = btnPanRegister;
    this.btnPanStatus = btnPanStatus;
    this.btnPolicyLoan = btnPolicyLoan;
    this.btnSelfAddress = btnSelfAddress;
    this.btnUpdateContact = btnUpdateContact;
    this.btneNach = btneNach;
    this.lnrPANRegistration = lnrPANRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a given parent only supplies layout parameters for the root, and the
    // inflater returns the layout's own root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_customer_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServicesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order matters only for the error message. If both btnPanStatus and btneNach are
    // missing, the block is left at the third check with id set to btnPanStatus, and only that id
    // is reported.
    missingId: {
      id = R.id.btnOnlinePrempay;
      Button btnOnlinePrempay = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlinePrempay == null) {
        break missingId;
      }

      id = R.id.btnPanRegister;
      Button btnPanRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnPanRegister == null) {
        break missingId;
      }

      id = R.id.btnPanStatus;
      Button btnPanStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnPanStatus == null) {
        break missingId;
      }

      id = R.id.btnPolicyLoan;
      Button btnPolicyLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicyLoan == null) {
        break missingId;
      }

      id = R.id.btnSelfAddress;
      Button btnSelfAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfAddress == null) {
        break missingId;
      }

      id = R.id.btnUpdateContact;
      Button btnUpdateContact = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateContact == null) {
        break missingId;
      }

      id = R.id.btneNach;
      Button btneNach = ViewBindings.findChildViewById(rootView, id);
      if (btneNach == null) {
        break missingId;
      }

      id = R.id.lnrPANRegistration;
      // If the view with id lnrPANRegistration is not a LinearLayout, the typed assignment throws
      // a ClassCastException and does not take the missing-id path.
      LinearLayout lnrPANRegistration = ViewBindings.findChildViewById(rootView, id);
      if (lnrPANRegistration == null) {
        break missingId;
      }

      return new ActivityCustomerServicesBinding((ConstraintLayout) rootView, btnOnlinePrempay,
          btnPanRegister, btnPanStatus, btnPolicyLoan, btnSelfAddress, btnUpdateContact, btneNach,
          lnrPANRegistration);
    }
    // Reached only after a break. It turns the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
