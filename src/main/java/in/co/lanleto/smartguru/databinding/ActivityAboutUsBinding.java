/*
 * Holds typed references to the about-us layout's root and four required child views, so callers
 * avoid repeated view lookups. Callers either inflate the layout through an inflate method, which
 * always ends in bind, or hand an already inflated root to bind. A missing required view makes
 * bind throw rather than return a partly filled binding.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.co.lanleto.smartguru.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's top element must be of that
   * type or the cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtPhone;

  @NonNull
  public final MaterialCardView bnkcardpremduealert;

  @NonNull
  public final LinearLayout lnrChannelPartener;

  @NonNull
  public final LinearLayout lnraddress;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtPhone,
      @NonNull MaterialCardView bnkcardpremduealert, @NonNull LinearLayout lnrChannelPartener,
      @NonNull LinearLayout lnraddress) {
    this.rootView = rootView;
    this.TxtPhone = TxtPhone;
    this.bnkcardpremduealert = bnkcardpremduealert;
    this.lnrChannelPartener = lnrChannelPartener;
    this.lnraddress = lnraddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added by hand below, so a given parent still supplies
    // layout parameters; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Before each lookup, id is set to that view's id, so a break leaves id holding the first
      // missing view.
      id = R.id.TxtPhone;
      TextView TxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (TxtPhone == null) {
        break missingId;
      }

      id = R.id.bnkcardpremduealert;
      MaterialCardView bnkcardpremduealert = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardpremduealert == null) {
        break missingId;
      }

      id = R.id.lnrChannelPartener;
      LinearLayout lnrChannelPartener = ViewBindings.findChildViewById(rootView, id);
      if (lnrChannelPartener == null) {
        break missingId;
      }

      id = R.id.lnraddress;
      LinearLayout lnraddress = ViewBindings.findChildViewById(rootView, id);
      if (lnraddress == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, TxtPhone, bnkcardpremduealert,
          lnrChannelPartener, lnraddress);
    }
    // For example, if lnraddress is absent, id still equals R.id.lnraddress and the message ends
    // with its name in package:id/lnraddress form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
