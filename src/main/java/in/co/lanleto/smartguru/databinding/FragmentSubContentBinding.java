/*
 * Holds the sub-content layout's RelativeLayout root and eight children: five LinearLayout
 * containers, an ImageView and two TextViews. inflate creates the view tree from the layout
 * resource. bind then resolves each child by id, in declaration order, before the private
 * constructor stores them. A failure at any lookup ends the search and raises a
 * NullPointerException naming that id, so a successful binding has every field set.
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

public final class FragmentSubContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animated;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout greeting;

  @NonNull
  public final TextView gtitle;

  @NonNull
  public final LinearLayout personalise;

  @NonNull
  public final TextView ptitle;

  @NonNull
  public final LinearLayout quotes;

  @NonNull
  public final LinearLayout wishes;

  /**
   * Parameter order must match the call in bind. The five LinearLayout and two TextView parameters
   * share types, so swapping two of them would still compile.
   */
  private FragmentSubContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout animated, @NonNull ImageView backImage,
      @NonNull LinearLayout greeting, @NonNull TextView gtitle, @NonNull LinearLayout personalise,
      @NonNull TextView ptitle, @NonNull LinearLayout quotes, @NonNull LinearLayout wishes) {
    this.rootView = rootView;
    this.animated = animated;
    this.backImage = backImage;
    this.greeting = greeting;
    this.gtitle = gtitle;
    this.personalise = personalise;
    this.ptitle = ptitle;
    this.quotes = quotes;
    this.wishes = wishes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step, so the same path
    // serves both flag values, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first id checked is animated, so a layout missing both animated and wishes reports
      // animated.
      id = R.id.animated;
      LinearLayout animated = ViewBindings.findChildViewById(rootView, id);
      if (animated == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.greeting;
      LinearLayout greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.gtitle;
      TextView gtitle = ViewBindings.findChildViewById(rootView, id);
      if (gtitle == null) {
        break missingId;
      }

      id = R.id.personalise;
      LinearLayout personalise = ViewBindings.findChildViewById(rootView, id);
      if (personalise == null) {
        break missingId;
      }

      id = R.id.ptitle;
      TextView ptitle = ViewBindings.findChildViewById(rootView, id);
      if (ptitle == null) {
        break missingId;
      }

      id = R.id.quotes;
      LinearLayout quotes = ViewBindings.findChildViewById(rootView, id);
      if (quotes == null) {
        break missingId;
      }

      id = R.id.wishes;
      LinearLayout wishes = ViewBindings.findChildViewById(rootView, id);
      if (wishes == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs the layout root to be a
      // RelativeLayout.
      return new FragmentSubContentBinding((RelativeLayout) rootView, animated, backImage,
          greeting, gtitle, personalise, ptitle, quotes, wishes);
    }
    // id still holds the last value assigned, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
