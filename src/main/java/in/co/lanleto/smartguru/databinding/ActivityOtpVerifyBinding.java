/*
 * Binds the OTP verify layout to typed fields. inflate builds the view tree from
 * R.layout.activity_otp_verify and passes its root to bind. bind finds the two buttons, the edit
 * text, the image and the text view by id, and either returns a binding holding them or throws
 * naming the first one absent. Every field is final and non-null once an instance exists.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityOtpVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton CmdResendOTP;

  @NonNull
  public final AppCompatButton CmdVerify;

  @NonNull
  public final EditText edtOTP;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView textView;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityOtpVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton CmdResendOTP, @NonNull AppCompatButton CmdVerify,
      @NonNull EditText edtOTP, @NonNull ImageView imgLogo, @NonNull TextView textView) {
    this.rootView = rootView;
    this.CmdResendOTP = CmdResendOTP;
    this.CmdVerify = CmdVerify;
    this.edtOTP = edtOTP;
    this.imgLogo = imgLogo;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets LayoutInflater derive the root's layout params from it, while false
    // leaves the attaching to addView below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.CmdResendOTP;
      AppCompatButton CmdResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (CmdResendOTP == null) {
        break missingId;
      }

      id = R.id.CmdVerify;
      AppCompatButton CmdVerify = ViewBindings.findChildViewById(rootView, id);
      if (CmdVerify == null) {
        break missingId;
      }

      id = R.id.edtOTP;
      EditText edtOTP = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here instead of the missing-view error.
      return new ActivityOtpVerifyBinding((ConstraintLayout) rootView, CmdResendOTP, CmdVerify,
          edtOTP, imgLogo, textView);
    }
    // id still holds the id that failed, so with edtOTP and textView both absent the message names
    // edtOTP, the earlier lookup, as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
