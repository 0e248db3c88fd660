/*
 * Gives typed access to the reports layout, a FrameLayout root holding a ListView. inflate builds
 * the view tree and hands it to bind. bind resolves the ListView by id and fails fast with a
 * NullPointerException naming the id when the ListView is absent.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listreport;

  private FragmentReportsBinding(@NonNull FrameLayout rootView, @NonNull ListView listreport) {
    this.rootView = rootView;
    this.listreport = listreport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root matching layout params. The add happens below,
    // and a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listreport;
      ListView listreport = ViewBindings.findChildViewById(rootView, id);
      if (listreport == null) {
        break missingId;
      }

      // Reached only when the ListView was found; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentReportsBinding((FrameLayout) rootView, listreport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
