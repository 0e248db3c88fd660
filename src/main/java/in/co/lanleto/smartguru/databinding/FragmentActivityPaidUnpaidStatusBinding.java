/*
 * Wraps the fragment_activity_paid_unpaid_status layout and exposes only its RelativeLayout root,
 * with no child views. inflate builds the tree and passes its root to bind, which checks it for
 * null and wraps it.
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

public final class FragmentActivityPaidUnpaidStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentActivityPaidUnpaidStatusBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityPaidUnpaidStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityPaidUnpaidStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activity_paid_unpaid_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityPaidUnpaidStatusBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and its message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new FragmentActivityPaidUnpaidStatusBinding((RelativeLayout) rootView);
  }
}
