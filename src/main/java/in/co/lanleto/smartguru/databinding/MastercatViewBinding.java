/*
 * Binds the mastercat_view layout, a RelativeLayout root holding a LinearLayout, an ImageView and
 * a TextView exposed as public final fields. inflate builds the views from the resource. bind
 * finds the three children by id in the order listlayout, mcaticon, mcattitle. The binding is
 * created only when all three exist; otherwise a NullPointerException names the first id that was
 * not found.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class MastercatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listlayout;

  @NonNull
  public final ImageView mcaticon;

  @NonNull
  public final TextView mcattitle;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private MastercatViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout listlayout,
      @NonNull ImageView mcaticon, @NonNull TextView mcattitle) {
    this.rootView = rootView;
    this.listlayout = listlayout;
    this.mcaticon = mcaticon;
    this.mcattitle = mcattitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MastercatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MastercatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.mastercat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MastercatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With mcaticon and mcattitle both absent, the lookup of mcaticon fails first and mcattitle
      // is never searched.
      id = R.id.listlayout;
      LinearLayout listlayout = ViewBindings.findChildViewById(rootView, id);
      if (listlayout == null) {
        break missingId;
      }

      id = R.id.mcaticon;
      ImageView mcaticon = ViewBindings.findChildViewById(rootView, id);
      if (mcaticon == null) {
        break missingId;
      }

      id = R.id.mcattitle;
      TextView mcattitle = ViewBindings.findChildViewById(rootView, id);
      if (mcattitle == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout as the layout root.
      return new MastercatViewBinding((RelativeLayout) rootView, listlayout, mcaticon, mcattitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
