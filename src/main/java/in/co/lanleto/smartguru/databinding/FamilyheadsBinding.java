/*
 * Gives typed access to the views of the familyheads layout: a circular image, two text views and
 * three linear layouts under a LinearLayout root. A caller either calls inflate, which builds the
 * view tree and hands its root to bind, or passes an already inflated root to bind. bind finds
 * every child by id and calls the private constructor only when all six are present, so no
 * instance ever holds a null field.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.co.lanleto.smartguru.R;

public final class FamilyheadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ImgPolPhotoFH;

  @NonNull
  public final TextView TxtPolAddressFH;

  @NonNull
  public final TextView lblPolInsuredNameFH;

  @NonNull
  public final LinearLayout lnr1;

  @NonNull
  public final LinearLayout lnrline;

  @NonNull
  public final LinearLayout lnrtop;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check.
   */
  private FamilyheadsBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ImgPolPhotoFH,
      @NonNull TextView TxtPolAddressFH, @NonNull TextView lblPolInsuredNameFH,
      @NonNull LinearLayout lnr1, @NonNull LinearLayout lnrline, @NonNull LinearLayout lnrtop) {
    this.rootView = rootView;
    this.ImgPolPhotoFH = ImgPolPhotoFH;
    this.TxtPolAddressFH = TxtPolAddressFH;
    this.lblPolInsuredNameFH = lblPolInsuredNameFH;
    this.lnr1 = lnr1;
    this.lnrline = lnrline;
    this.lnrtop = lnrtop;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyheadsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyheadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done by addView below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.familyheads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyheadsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first miss, so the error names the earliest missing id in this order.
    // For example, with only lnrline absent, four lookups succeed and id is left at R.id.lnrline.
    missingId: {
      id = R.id.ImgPolPhotoFH;
      CircleImageView ImgPolPhotoFH = ViewBindings.findChildViewById(rootView, id);
      if (ImgPolPhotoFH == null) {
        break missingId;
      }

      id = R.id.TxtPolAddressFH;
      TextView TxtPolAddressFH = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolAddressFH == null) {
        break missingId;
      }

      id = R.id.lblPolInsuredNameFH;
      TextView lblPolInsuredNameFH = ViewBindings.findChildViewById(rootView, id);
      if (lblPolInsuredNameFH == null) {
        break missingId;
      }

      id = R.id.lnr1;
      LinearLayout lnr1 = ViewBindings.findChildViewById(rootView, id);
      if (lnr1 == null) {
        break missingId;
      }

      id = R.id.lnrline;
      LinearLayout lnrline = ViewBindings.findChildViewById(rootView, id);
      if (lnrline == null) {
        break missingId;
      }

      id = R.id.lnrtop;
      LinearLayout lnrtop = ViewBindings.findChildViewById(rootView, id);
      if (lnrtop == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new FamilyheadsBinding((LinearLayout) rootView, ImgPolPhotoFH, TxtPolAddressFH,
          lblPolInsuredNameFH, lnr1, lnrline, lnrtop);
    }
    // getResourceName gives the package:type/entry form, so for the example above the message ends
    // in id/lnrline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
