package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

/**
 * A view binding class for the layout `activity_lic_mitra`.
 * <p>
 * This generated class allows you to reference the views defined in your layout XML file from code without needing to use the `findViewById()` method.
 */
public final class ActivityLicMitraBinding implements ViewBinding {

    /**
     * A variable that holds a reference to the root view of the layout.
     */
    private final ConstraintLayout rootView;

    /**
     * The RelativeLayout with the ID LayoutScreenshot.
     */
    public final RelativeLayout LayoutScreenshot;

    /**
     * The AppCompatButton with the ID btn_share_polloansurr.
     */
    public final AppCompatButton btnSharePolloansurr;

    /**
     * The WebView used for displaying web content related to LIC Mitra.
     */
    public final WebView webviewlicmitra;

    /**
     * The private constructor for this binding class.
     *
     * @param rootView              The constraint layout, which serves as the root view of the layout.
     * @param LayoutScreenshot      The RelativeLayout with the ID LayoutScreenshot.
     * @param btnSharePolloansurr   The AppCompatButton with the ID btn_share_polloansurr.
     * @param webviewlicmitra       The WebView used for displaying web content related to LIC Mitra.
     */
    private ActivityLicMitraBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout LayoutScreenshot, @NonNull AppCompatButton btnSharePolloansurr, @NonNull WebView webviewlicmitra) {
        this.rootView = rootView;
        this.LayoutScreenshot = LayoutScreenshot;
        this.btnSharePolloansurr = btnSharePolloansurr;
        this.webviewlicmitra = webviewlicmitra;
    }

    /**
     * A method to get the root view (constraint layout) of the layout.
     *
     * @return The root view (constraint layout) of the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a new instance of the ActivityLicMitraBinding from a layout inflater.
     *
     * @param layoutInflater The layout inflater used to inflate the layout.
     * @return A new instance of ActivityLicMitraBinding.
     */
    @NonNull
    public static ActivityLicMitraBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of the ActivityLicMitraBinding from a layout inflater and a parent ViewGroup.
     *
     * @param layoutInflater The layout inflater used to inflate the layout.
     * @param parent         The parent ViewGroup to which this layout should be attached.
     * @param attachToParent Whether to attach the layout to the parent ViewGroup.
     * @return A new instance of ActivityLicMitraBinding.
     */
    @NonNull
    public static ActivityLicMitraBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflated view itself is returned and bound. The
        // parent, if any, still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_lic_mitra, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here. The view is
            // attached before bind checks it, so it stays attached if bind throws.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Binds a given View to an instance of ActivityLicMitraBinding.
     *
     * @param rootView The root View to bind.
     * @return An instance of ActivityLicMitraBinding with the given root View.
     * @throws NullPointerException If any of the required Views are missing.
     */
    @NonNull
    public static ActivityLicMitraBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, on a null result, it names the first missing view
        // in this order.
        int id = R.id.LayoutScreenshot;
        RelativeLayout LayoutScreenshot = ViewBindings.findChildViewById(rootView, R.id.LayoutScreenshot);
        if (LayoutScreenshot != null) {
            id = R.id.btn_share_polloansurr;
            AppCompatButton btnSharePolloansurr = ViewBindings.findChildViewById(rootView, R.id.btn_share_polloansurr);
            if (btnSharePolloansurr != null) {
                id = R.id.webviewlicmitra;
                WebView webviewlicmitra = ViewBindings.findChildViewById(rootView, R.id.webviewlicmitra);
                if (webviewlicmitra != null) {
                    // The root is cast only after all three lookups succeed. A root that is not a
                    // ConstraintLayout throws ClassCastException instead of the missing-view
                    // error.
                    return new ActivityLicMitraBinding((ConstraintLayout) rootView, LayoutScreenshot, btnSharePolloansurr, webviewlicmitra);
                }
            }
        }
        // Reached only on a failed lookup. The message carries the full resource name of that
        // view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
