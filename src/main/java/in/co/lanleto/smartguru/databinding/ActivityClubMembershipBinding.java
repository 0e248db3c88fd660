/*
 * Wraps the activity_club_membership layout and exposes only its ConstraintLayout root. The
 * inflate methods create the tree, optionally add it to a parent, and pass it to bind, which wraps
 * the root without looking up any child ids.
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

public final class ActivityClubMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityClubMembershipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_club_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubMembershipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException. Because no child ids are
    // checked, the layout's contents can change without touching this class.
    return new ActivityClubMembershipBinding((ConstraintLayout) rootView);
  }
}
