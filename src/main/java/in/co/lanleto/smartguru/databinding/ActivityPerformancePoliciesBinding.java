/*
 * Wraps the activity_performance_policies layout, whose single required child is the list view
 * listperformancepolicies. inflate creates the tree and hands it to bind, which checks for that
 * list view before building the instance. getRoot returns the ConstraintLayout to be shown.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityPerformancePoliciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listperformancepolicies;

  private ActivityPerformancePoliciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listperformancepolicies) {
    this.rootView = rootView;
    this.listperformancepolicies = listperformancepolicies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformancePoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformancePoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root for bind. The manual addView
    // then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_performance_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformancePoliciesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With only one lookup, the block is left either with a finished binding or with id equal to
    // R.id.listperformancepolicies, so that is the only id the error can ever name.
    missingId: {
      id = R.id.listperformancepolicies;
      ListView listperformancepolicies = ViewBindings.findChildViewById(rootView, id);
      if (listperformancepolicies == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityPerformancePoliciesBinding((ConstraintLayout) rootView,
          listperformancepolicies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
