/*
 * Wraps the activity_club_mem_eligibility layout, whose root must be a ConstraintLayout. It
 * exposes no child views, only the root. inflate builds the tree, adds it to a parent when asked,
 * and hands it to bind, which wraps it.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.co.lanleto.smartguru.R;

public final class ActivityClubMemEligibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityClubMemEligibilityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubMemEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubMemEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_club_mem_eligibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubMemEligibilityBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check turns a null root into a
    // NullPointerException with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityClubMemEligibilityBinding((ConstraintLayout) rootView);
  }
}
