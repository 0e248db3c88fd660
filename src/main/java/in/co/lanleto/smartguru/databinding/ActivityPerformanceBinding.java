/*
 * Binds the activity_performance layout, turning two spinners, a relative layout and a list view
 * into final fields that are resolved once. inflate builds the view tree and passes it to bind.
 * bind looks up each id under the root in a fixed order and either returns a complete binding or
 * throws for the first id it cannot find, so a returned binding has no null field.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityPerformanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner CboPerformanceAgency;

  @NonNull
  public final Spinner CboPerformanceType;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ListView listPerformance;

  private ActivityPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner CboPerformanceAgency, @NonNull Spinner CboPerformanceType,
      @NonNull RelativeLayout content, @NonNull ListView listPerformance) {
    this.rootView = rootView;
    this.CboPerformanceAgency = CboPerformanceAgency;
    this.CboPerformanceType = CboPerformanceType;
    this.content = content;
    this.listPerformance = listPerformance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no container layout params, which suits a view that is later
    // set as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the inflated view itself; adding it to the parent
    // afterwards gives the same tree, but bind still receives the right root. An attachToParent of
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order CboPerformanceAgency, CboPerformanceType, content,
      // listPerformance. If both content and listPerformance are absent, id still holds
      // R.id.content when the block is left, so only content is named and listPerformance is never
      // searched.
      id = R.id.CboPerformanceAgency;
      Spinner CboPerformanceAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboPerformanceAgency == null) {
        break missingId;
      }

      id = R.id.CboPerformanceType;
      Spinner CboPerformanceType = ViewBindings.findChildViewById(rootView, id);
      if (CboPerformanceType == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.listPerformance;
      ListView listPerformance = ViewBindings.findChildViewById(rootView, id);
      if (listPerformance == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; at this point all four views have
      // been found.
      return new ActivityPerformanceBinding((ConstraintLayout) rootView, CboPerformanceAgency,
          CboPerformanceType, content, listPerformance);
    }
    // The id is converted to its resource name so the exception names the view instead of showing
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
