/*
 * Binds the activity_mdrt_cot_tot layout, a ConstraintLayout root holding nine text views and one
 * relative layout, to public final fields that a screen can fill in directly. The inflate methods
 * build the view tree and hand its root to bind, which looks up the ten child ids in a fixed
 * order. It creates the binding only after all ten are found; otherwise it throws with the name of
 * the first missing id. An instance stores only view references, so it keeps no state beyond the
 * views, and calling bind again on the same root gives an equivalent binding.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

/**
 * A view binding class for the resource layout/activity_mdrt_cot_tot.xml.
 */
public final class ActivityMdrtCotTotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtMDRTCOMMA1;

  @NonNull
  public final TextView TxtMDRTCOMMDiff1;

  @NonNull
  public final TextView TxtMDRTCOMMQ1;

  @NonNull
  public final TextView TxtMDRTCOMMRQ1;

  @NonNull
  public final TextView TxtMDRTPREMA1;

  @NonNull
  public final TextView TxtMDRTPREMDiff1;

  @NonNull
  public final TextView TxtMDRTPREMQ1;

  @NonNull
  public final TextView TxtMDRTPREMRQ1;

  @NonNull
  public final TextView TxtMDRTStatus;

  @NonNull
  public final RelativeLayout header;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the NonNull annotations rest on that check, not on anything done here.
   */
  private ActivityMdrtCotTotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtMDRTCOMMA1, @NonNull TextView TxtMDRTCOMMDiff1,
      @NonNull TextView TxtMDRTCOMMQ1, @NonNull TextView TxtMDRTCOMMRQ1,
      @NonNull TextView TxtMDRTPREMA1, @NonNull TextView TxtMDRTPREMDiff1,
      @NonNull TextView TxtMDRTPREMQ1, @NonNull TextView TxtMDRTPREMRQ1,
      @NonNull TextView TxtMDRTStatus, @NonNull RelativeLayout header) {
    this.rootView = rootView;
    this.TxtMDRTCOMMA1 = TxtMDRTCOMMA1;
    this.TxtMDRTCOMMDiff1 = TxtMDRTCOMMDiff1;
    this.TxtMDRTCOMMQ1 = TxtMDRTCOMMQ1;
    this.TxtMDRTCOMMRQ1 = TxtMDRTCOMMRQ1;
    this.TxtMDRTPREMA1 = TxtMDRTPREMA1;
    this.TxtMDRTPREMDiff1 = TxtMDRTPREMDiff1;
    this.TxtMDRTPREMQ1 = TxtMDRTPREMQ1;
    this.TxtMDRTPREMRQ1 = TxtMDRTPREMRQ1;
    this.TxtMDRTStatus = TxtMDRTStatus;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMdrtCotTotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdrtCotTotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root for that container
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_mdrt_cot_tot, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdrtCotTotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed
      // and the exception below can name it.
      id = R.id.TxtMDRTCOMMA1;
      TextView TxtMDRTCOMMA1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtMDRTCOMMA1 == null) {
        break missingId;
      }

      id = R.id.TxtMDRTCOMMDiff1;
      TextView TxtMDRTCOMMDiff1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtMDRTCOMMDiff1 == null) {
        break missingId;
      }

      id = R.id.TxtMDRTCOMMQ1;
      TextView TxtMDRTCOMMQ1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtMDRTCOMMQ1 == null) {
        break missingId;
      }

      id = R.id.TxtMDRTCOMMRQ1;
      TextView TxtMDRTCOMMRQ1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtMDRTCOMMRQ1 == null) {
        break missingId;
      }

      id = R.id.TxtMDRTPREMA1;
      TextView TxtMDRTPREMA1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtMDRTPREMA1 == null) {
        break missingId;
      }

      id = R.id.TxtMDRTPREMDiff1;
      TextView TxtMDRTPREMDiff1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtMDRTPREMDiff1 == null) {
        break missingId;
      }

      id = R.id.TxtMDRTPREMQ1;
      TextView TxtMDRTPREMQ1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtMDRTPREMQ1 == null) {
        break missingId;
      }

      id = R.id.TxtMDRTPREMRQ1;
      TextView TxtMDRTPREMRQ1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtMDRTPREMRQ1 == null) {
        break missingId;
      }

      id = R.id.TxtMDRTStatus;
      TextView TxtMDRTStatus = ViewBindings.findChildViewById(rootView, id);
      if (TxtMDRTStatus == null) {
        break missingId;
      }

      // header is checked last, so a missing header is reported only when all nine text views were
      // found; otherwise the first missing text view is named instead.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ActivityMdrtCotTotBinding((ConstraintLayout) rootView, TxtMDRTCOMMA1,
          TxtMDRTCOMMDiff1, TxtMDRTCOMMQ1, TxtMDRTCOMMRQ1, TxtMDRTPREMA1, TxtMDRTPREMDiff1,
          TxtMDRTPREMQ1, TxtMDRTPREMRQ1, TxtMDRTStatus, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
