/*
 * Wraps the licforms layout, a LinearLayout root with four TextViews, in a binding whose public
 * fields keep capitalised names. inflate produces the views. bind resolves each TextView from its
 * underscored id, for example R.id.Cat_Form_Cd into CatFormCd, before the private constructor
 * stores them. Any TextView not found ends the lookups with a NullPointerException naming its id.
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

import in.co.lanleto.smartguru.R;

public final class LicformsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CatFormCd;

  @NonNull
  public final TextView CatFormName;

  @NonNull
  public final TextView CatFormPath;

  @NonNull
  public final TextView CatPDFCapt;

  /**
   * Parameters are camelCase but the fields they fill are capitalised. All four are TextViews, so
   * only the argument order from bind keeps each view in its field.
   */
  private LicformsBinding(@NonNull LinearLayout rootView, @NonNull TextView catFormCd,
      @NonNull TextView catFormName, @NonNull TextView catFormPath, @NonNull TextView catPdfCapt) {
    this.rootView = rootView;
    this.CatFormCd = catFormCd;
    this.CatFormName = catFormName;
    this.CatFormPath = catFormPath;
    this.CatPDFCapt = catPdfCapt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicformsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachment is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.licforms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicformsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Cat_Form_Cd;
      TextView CatFormCd = ViewBindings.findChildViewById(rootView, id);
      if (CatFormCd == null) {
        break missingId;
      }

      id = R.id.Cat_Form_Name;
      TextView CatFormName = ViewBindings.findChildViewById(rootView, id);
      if (CatFormName == null) {
        break missingId;
      }

      id = R.id.Cat_Form_Path;
      TextView CatFormPath = ViewBindings.findChildViewById(rootView, id);
      if (CatFormPath == null) {
        break missingId;
      }

      id = R.id.Cat_PDF_Capt;
      TextView CatPDFCapt = ViewBindings.findChildViewById(rootView, id);
      if (CatPDFCapt == null) {
        break missingId;
      }

      // Runs once all four TextViews are found; the cast needs a LinearLayout root.
      return new LicformsBinding((LinearLayout) rootView, CatFormCd, CatFormName, CatFormPath, CatPDFCapt);
    }
    // Resolves the failing id to its resource name, for example one ending in id/Cat_PDF_Capt when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
