/*
 * Wraps the activity_database layout: a ConstraintLayout root with the four LinearLayouts
 * lnrBackup, lnrClearDatabase, lnrPaidUnpaid and lnrPerformance. inflate creates the tree and
 * passes it to bind. bind requires all four ids and fails on the first absent one. The resulting
 * binding only hands out those references and the root.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityDatabaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnrBackup;

  @NonNull
  public final LinearLayout lnrClearDatabase;

  @NonNull
  public final LinearLayout lnrPaidUnpaid;

  @NonNull
  public final LinearLayout lnrPerformance;

  private ActivityDatabaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnrBackup, @NonNull LinearLayout lnrClearDatabase,
      @NonNull LinearLayout lnrPaidUnpaid, @NonNull LinearLayout lnrPerformance) {
    this.rootView = rootView;
    this.lnrBackup = lnrBackup;
    this.lnrClearDatabase = lnrClearDatabase;
    this.lnrPaidUnpaid = lnrPaidUnpaid;
    this.lnrPerformance = lnrPerformance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. The root is attached by addView below,
    // and only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_database, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatabaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: a layout with lnrBackup and lnrClearDatabase but no lnrPaidUnpaid leaves the block
    // at the third check. id is then R.id.lnrPaidUnpaid, and lnrPerformance is never looked up.
    missingId: {
      id = R.id.lnrBackup;
      LinearLayout lnrBackup = ViewBindings.findChildViewById(rootView, id);
      if (lnrBackup == null) {
        break missingId;
      }

      id = R.id.lnrClearDatabase;
      LinearLayout lnrClearDatabase = ViewBindings.findChildViewById(rootView, id);
      if (lnrClearDatabase == null) {
        break missingId;
      }

      id = R.id.lnrPaidUnpaid;
      LinearLayout lnrPaidUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (lnrPaidUnpaid == null) {
        break missingId;
      }

      id = R.id.lnrPerformance;
      LinearLayout lnrPerformance = ViewBindings.findChildViewById(rootView, id);
      if (lnrPerformance == null) {
        break missingId;
      }

      // The root is cast only after the four lookups succeed. A root that is not a
      // ConstraintLayout but holds all four ids therefore gives a ClassCastException, not the
      // missing-view error.
      return new ActivityDatabaseBinding((ConstraintLayout) rootView, lnrBackup, lnrClearDatabase,
          lnrPaidUnpaid, lnrPerformance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
