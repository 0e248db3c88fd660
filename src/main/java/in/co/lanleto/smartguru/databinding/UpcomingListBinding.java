/*
 * Holds references to the upcoming_list layout, whose LinearLayout root contains an image and a
 * title. inflate builds the tree and passes its root to bind. bind looks up the two child views by
 * id and wraps them, together with the root, in an immutable holder. The uplayout field and
 * getRoot return the same LinearLayout object.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class UpcomingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView catImg;

  @NonNull
  public final TextView catTitle;

  @NonNull
  public final LinearLayout uplayout;

  private UpcomingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView catImg,
      @NonNull TextView catTitle, @NonNull LinearLayout uplayout) {
    this.rootView = rootView;
    this.catImg = catImg;
    this.catTitle = catTitle;
    this.uplayout = uplayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.upcoming_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Only cat_img and cat_title are looked up. The first one missing ends the block, leaving its
    // id in id for the message below.
    missingId: {
      id = R.id.cat_img;
      ImageView catImg = ViewBindings.findChildViewById(rootView, id);
      if (catImg == null) {
        break missingId;
      }

      id = R.id.cat_title;
      TextView catTitle = ViewBindings.findChildViewById(rootView, id);
      if (catTitle == null) {
        break missingId;
      }

      // uplayout is the root itself rather than a child, so it needs no lookup or null check. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout uplayout = (LinearLayout) rootView;

      return new UpcomingListBinding((LinearLayout) rootView, catImg, catTitle, uplayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
