/*
 * Binds the settings layout, a FrameLayout root with six LinearLayout rows, to final fields so no
 * caller needs its own view lookups. Construction goes from inflate to bind. bind resolves the
 * rows in a fixed order and calls the private constructor only once all six are found. When a row
 * is absent, bind throws a NullPointerException whose message carries that row's resource name, so
 * each failure reports exactly one missing id.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lnrAboutUs;

  @NonNull
  public final LinearLayout lnrAgencies;

  @NonNull
  public final LinearLayout lnrBuyLicense;

  @NonNull
  public final LinearLayout lnrCallUs;

  @NonNull
  public final LinearLayout lnrMailUs;

  @NonNull
  public final LinearLayout lnrProfile;

  /**
   * All six rows are non-null by the time this runs, because bind is the only caller. All
   * parameters share one type, so only their order keeps each row in its own field.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lnrAboutUs,
      @NonNull LinearLayout lnrAgencies, @NonNull LinearLayout lnrBuyLicense,
      @NonNull LinearLayout lnrCallUs, @NonNull LinearLayout lnrMailUs,
      @NonNull LinearLayout lnrProfile) {
    this.rootView = rootView;
    this.lnrAboutUs = lnrAboutUs;
    this.lnrAgencies = lnrAgencies;
    this.lnrBuyLicense = lnrBuyLicense;
    this.lnrCallUs = lnrCallUs;
    this.lnrMailUs = lnrMailUs;
    this.lnrProfile = lnrProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both lnrAboutUs and lnrProfile are missing, the error
      // names lnrAboutUs and later rows are never searched.
      id = R.id.lnrAboutUs;
      LinearLayout lnrAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (lnrAboutUs == null) {
        break missingId;
      }

      id = R.id.lnrAgencies;
      LinearLayout lnrAgencies = ViewBindings.findChildViewById(rootView, id);
      if (lnrAgencies == null) {
        break missingId;
      }

      id = R.id.lnrBuyLicense;
      LinearLayout lnrBuyLicense = ViewBindings.findChildViewById(rootView, id);
      if (lnrBuyLicense == null) {
        break missingId;
      }

      id = R.id.lnrCallUs;
      LinearLayout lnrCallUs = ViewBindings.findChildViewById(rootView, id);
      if (lnrCallUs == null) {
        break missingId;
      }

      id = R.id.lnrMailUs;
      LinearLayout lnrMailUs = ViewBindings.findChildViewById(rootView, id);
      if (lnrMailUs == null) {
        break missingId;
      }

      id = R.id.lnrProfile;
      LinearLayout lnrProfile = ViewBindings.findChildViewById(rootView, id);
      if (lnrProfile == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((FrameLayout) rootView, lnrAboutUs, lnrAgencies,
          lnrBuyLicense, lnrCallUs, lnrMailUs, lnrProfile);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like id/lnrCallUs rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
