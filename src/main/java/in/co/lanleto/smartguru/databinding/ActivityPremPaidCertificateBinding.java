/*
 * Binds the activity_prem_paid_certificate layout, whose root is a CoordinatorLayout. inflate
 * builds the tree and hands it to bind, which finds the two Spinners, the EditText, the
 * AppCompatButton, the TextView and the two LinearLayouts by id. Only when all seven are found
 * does bind call the private constructor. The first missing id makes bind throw with that view's
 * name, so every field of a returned binding is set.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityPremPaidCertificateBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other bindings, so
   * getRoot returns that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Spinner CboPremCertAgency;

  @NonNull
  public final Spinner SpinPPFinYear;

  @NonNull
  public final EditText TxtPPPolNo1;

  @NonNull
  public final AppCompatButton btnPPSubmit;

  @NonNull
  public final TextView lblPPPolNo;

  @NonNull
  public final LinearLayout lnrPPTop;

  @NonNull
  public final LinearLayout lnrPPsubmit;

  /**
   * Only bind calls this, after all seven lookups succeed. Two parameters are Spinners and two are
   * LinearLayouts, so their order must match the call in bind.
   */
  private ActivityPremPaidCertificateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner CboPremCertAgency, @NonNull Spinner SpinPPFinYear,
      @NonNull EditText TxtPPPolNo1, @NonNull AppCompatButton btnPPSubmit,
      @NonNull TextView lblPPPolNo, @NonNull LinearLayout lnrPPTop,
      @NonNull LinearLayout lnrPPsubmit) {
    this.rootView = rootView;
    this.CboPremCertAgency = CboPremCertAgency;
    this.SpinPPFinYear = SpinPPFinYear;
    this.TxtPPPolNo1 = TxtPPPolNo1;
    this.btnPPSubmit = btnPPSubmit;
    this.lblPPPolNo = lblPPPolNo;
    this.lnrPPTop = lnrPPTop;
    this.lnrPPsubmit = lnrPPsubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremPaidCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremPaidCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in the inflater call; when attachToParent is true the root is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_prem_paid_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremPaidCertificateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.CboPremCertAgency;
      Spinner CboPremCertAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboPremCertAgency == null) {
        break missingId;
      }

      id = R.id.SpinPPFinYear;
      Spinner SpinPPFinYear = ViewBindings.findChildViewById(rootView, id);
      if (SpinPPFinYear == null) {
        break missingId;
      }

      id = R.id.TxtPPPolNo1;
      EditText TxtPPPolNo1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtPPPolNo1 == null) {
        break missingId;
      }

      id = R.id.btnPPSubmit;
      AppCompatButton btnPPSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPPSubmit == null) {
        break missingId;
      }

      id = R.id.lblPPPolNo;
      TextView lblPPPolNo = ViewBindings.findChildViewById(rootView, id);
      if (lblPPPolNo == null) {
        break missingId;
      }

      id = R.id.lnrPPTop;
      LinearLayout lnrPPTop = ViewBindings.findChildViewById(rootView, id);
      if (lnrPPTop == null) {
        break missingId;
      }

      id = R.id.lnrPPsubmit;
      LinearLayout lnrPPsubmit = ViewBindings.findChildViewById(rootView, id);
      if (lnrPPsubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; another root type throws
      // ClassCastException here.
      return new ActivityPremPaidCertificateBinding((CoordinatorLayout) rootView, CboPremCertAgency,
          SpinPPFinYear, TxtPPPolNo1, btnPPSubmit, lblPPPolNo, lnrPPTop, lnrPPsubmit);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
