/*
 * Wraps the root RelativeLayout of the welcome_slide2 layout and gives no access to any child
 * view. Either inflate overload creates the tree and hands it to bind, and getRoot returns the
 * root that was bound.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.co.lanleto.smartguru.R;

import java.util.Objects;

public final class WelcomeSlide2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WelcomeSlide2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind receives the layout itself. It is then added to
    // parent only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.welcome_slide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide2Binding bind(@NonNull View rootView) {
    // No child lookups happen, so the only failures are a null rootView, which gives
    // NullPointerException with the message rootView, and a root that is not a RelativeLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new WelcomeSlide2Binding((RelativeLayout) rootView);
  }
}
