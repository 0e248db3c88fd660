/*
 * Holds typed references to the button and web view of the activity_pdf_show layout, so callers
 * avoid looking each view up again. Callers either use an inflate overload or pass an existing
 * root to bind. bind resolves both views and builds the instance, and getRoot returns the
 * ConstraintLayout that the host displays.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityPdfShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cmbShareRpt;

  @NonNull
  public final WebView webpdf;

  private ActivityPdfShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cmbShareRpt, @NonNull WebView webpdf) {
    this.rootView = rootView;
    this.cmbShareRpt = cmbShareRpt;
    this.webpdf = webpdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false attaches nothing, and the inflated root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so that root is the layout's own root
    // and not the parent, which bind needs. An attachToParent of true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cmbShareRpt;
      AppCompatButton cmbShareRpt = ViewBindings.findChildViewById(rootView, id);
      if (cmbShareRpt == null) {
        break missingId;
      }

      id = R.id.webpdf;
      WebView webpdf = ViewBindings.findChildViewById(rootView, id);
      if (webpdf == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityPdfShowBinding((ConstraintLayout) rootView, cmbShareRpt, webpdf);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
