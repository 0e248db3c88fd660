/*
 * Exposes the utility layout as a FrameLayout root plus six LinearLayout rows held in public final
 * fields. Callers use inflate, which turns the layout resource into views and passes the root to
 * bind. bind finds each row by id, one after another, and builds the binding only when none is
 * missing. A missing row stops the lookups and produces a NullPointerException carrying its
 * resource name.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class FragmentUtilityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lnrCirculars;

  @NonNull
  public final LinearLayout lnrCustomersOnlineService;

  @NonNull
  public final LinearLayout lnrDatabase;

  @NonNull
  public final LinearLayout lnrLicForms;

  @NonNull
  public final LinearLayout lnrReport;

  @NonNull
  public final LinearLayout lnrbmi;

  /**
   * Every argument has the LinearLayout type, so the order here and in the call from bind must be
   * lined up by hand.
   */
  private FragmentUtilityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lnrCirculars, @NonNull LinearLayout lnrCustomersOnlineService,
      @NonNull LinearLayout lnrDatabase, @NonNull LinearLayout lnrLicForms,
      @NonNull LinearLayout lnrReport, @NonNull LinearLayout lnrbmi) {
    this.rootView = rootView;
    this.lnrCirculars = lnrCirculars;
    this.lnrCustomersOnlineService = lnrCustomersOnlineService;
    this.lnrDatabase = lnrDatabase;
    this.lnrLicForms = lnrLicForms;
    this.lnrReport = lnrReport;
    this.lnrbmi = lnrbmi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUtilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUtilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so any attach happens through addView below, and
    // that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_utility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUtilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id the error names: with lnrDatabase and lnrbmi both
      // absent, the block exits at lnrDatabase.
      id = R.id.lnrCirculars;
      LinearLayout lnrCirculars = ViewBindings.findChildViewById(rootView, id);
      if (lnrCirculars == null) {
        break missingId;
      }

      id = R.id.lnrCustomersOnlineService;
      LinearLayout lnrCustomersOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (lnrCustomersOnlineService == null) {
        break missingId;
      }

      id = R.id.lnrDatabase;
      LinearLayout lnrDatabase = ViewBindings.findChildViewById(rootView, id);
      if (lnrDatabase == null) {
        break missingId;
      }

      id = R.id.lnrLicForms;
      LinearLayout lnrLicForms = ViewBindings.findChildViewById(rootView, id);
      if (lnrLicForms == null) {
        break missingId;
      }

      id = R.id.lnrReport;
      LinearLayout lnrReport = ViewBindings.findChildViewById(rootView, id);
      if (lnrReport == null) {
        break missingId;
      }

      id = R.id.lnrbmi;
      LinearLayout lnrbmi = ViewBindings.findChildViewById(rootView, id);
      if (lnrbmi == null) {
        break missingId;
      }

      // Every row was found, so the binding holds no null field; the cast requires a FrameLayout
      // root.
      return new FragmentUtilityBinding((FrameLayout) rootView, lnrCirculars,
          lnrCustomersOnlineService, lnrDatabase, lnrLicForms, lnrReport, lnrbmi);
    }
    // Turns the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
