/*
 * Binds the activity_mobile layout to six typed views under a ConstraintLayout root: an
 * AppCompatButton, an edit text, an image view and three text views. Callers either inflate the
 * layout with one of the inflate methods or pass an already inflated root to bind. Every path ends
 * in bind, which checks the six ids in order and throws a NullPointerException naming the first
 * absent one instead of returning a partly filled binding.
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

/**
 * A view binding class for the resource layout/activity_mobile.xml.
 */
public final class ActivityMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton Cmdsubmit;

  @NonNull
  public final EditText edtmobile;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView textDemo;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textView;

  /**
   * Private, so every instance comes from bind, which has already found all six views non-null.
   */
  private ActivityMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton Cmdsubmit, @NonNull EditText edtmobile, @NonNull ImageView imgLogo,
      @NonNull TextView textDemo, @NonNull TextView textMsg, @NonNull TextView textView) {
    this.rootView = rootView;
    this.Cmdsubmit = Cmdsubmit;
    this.edtmobile = edtmobile;
    this.imgLogo = imgLogo;
    this.textDemo = textDemo;
    this.textMsg = textMsg;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; passing parent only lets the inflater give the root layout
    // parameters that fit it.
    View root = inflater.inflate(R.layout.activity_mobile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.Cmdsubmit;
      AppCompatButton Cmdsubmit = ViewBindings.findChildViewById(rootView, id);
      if (Cmdsubmit == null) {
        break missingId;
      }

      id = R.id.edtmobile;
      EditText edtmobile = ViewBindings.findChildViewById(rootView, id);
      if (edtmobile == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.textDemo;
      TextView textDemo = ViewBindings.findChildViewById(rootView, id);
      if (textDemo == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      // textView is the last lookup, so reaching the constructor below means all six lookups
      // returned non-null views.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityMobileBinding((ConstraintLayout) rootView, Cmdsubmit, edtmobile, imgLogo,
          textDemo, textMsg, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
