package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

/**
 * A view binding class for the layout `activity_insurance_chart`.
 * <p>
 * This generated class allows you to reference the views defined in your layout XML file from code without needing to use the `findViewById()` method.
 */
public final class ActivityInsuranceChartBinding implements ViewBinding {

    /**
     * A variable that holds a reference to the root view of the layout.
     */
    private final ConstraintLayout rootView;

    /**
     * The RelativeLayout with the ID LayoutScreenshotg_home.
     */
    public final RelativeLayout LayoutScreenshotgHome;

    /**
     * The AppCompatButton of the insurance chart screen.
     */
    public final AppCompatButton btnInsuranceChart;

    /**
     * The ListView used for displaying insurance chart policies.
     */
    public final ListView listInsuranceChartPolicies;

    /**
     * The private constructor for this binding class.
     *
     * @param rootView                 The constraint layout, which serves as the root view of the layout.
     * @param LayoutScreenshotgHome    The RelativeLayout with the ID LayoutScreenshotg_home.
     * @param btnInsuranceChart        The AppCompatButton of the insurance chart screen.
     * @param listInsuranceChartPolicies The ListView used for displaying insurance chart policies.
     */
    private ActivityInsuranceChartBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout LayoutScreenshotgHome, @NonNull AppCompatButton btnInsuranceChart, @NonNull ListView listInsuranceChartPolicies) {
        this.rootView = rootView;
        this.LayoutScreenshotgHome = LayoutScreenshotgHome;
        this.btnInsuranceChart = btnInsuranceChart;
        this.listInsuranceChartPolicies = listInsuranceChartPolicies;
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
     * Inflates a new instance of the ActivityInsuranceChartBinding from a layout inflater.
     *
     * @param layoutInflater The layout inflater used to inflate the layout.
     * @return A new instance of ActivityInsuranceChartBinding.
     */
    @NonNull
    public static ActivityInsuranceChartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of the ActivityInsuranceChartBinding from a layout inflater and a parent ViewGroup.
     *
     * @param layoutInflater The layout inflater used to inflate the layout.
     * @param parent         The parent ViewGroup to which this layout should be attached.
     * @param attachToParent Whether to attach the layout to the parent ViewGroup.
     * @return A new instance of ActivityInsuranceChartBinding.
     */
    @NonNull
    public static ActivityInsuranceChartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflated view, not the parent, is returned and
        // bound. The parent still supplies layout params for the root.
        View inflate = layoutInflater.inflate(R.layout.activity_insurance_chart, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException. The view is
            // attached before bind checks its children, so it stays attached if bind throws.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Binds a given View to an instance of ActivityInsuranceChartBinding.
     *
     * @param rootView The root View to bind.
     * @return An instance of ActivityInsuranceChartBinding with the given root View.
     * @throws NullPointerException If any of the required Views are missing.
     */
    @NonNull
    public static ActivityInsuranceChartBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failed lookup it names the first missing
        // view in this order.
        int id = R.id.LayoutScreenshotg_home;
        RelativeLayout LayoutScreenshotgHome = ViewBindings.findChildViewById(rootView, R.id.LayoutScreenshotg_home);
        if (LayoutScreenshotgHome != null) {
            id = R.id.btn_insurance_chart;
            AppCompatButton btnInsuranceChart = ViewBindings.findChildViewById(rootView, R.id.btn_insurance_chart);
            if (btnInsuranceChart != null) {
                id = R.id.listInsuranceChartPolicies;
                ListView listInsuranceChartPolicies = ViewBindings.findChildViewById(rootView, R.id.listInsuranceChartPolicies);
                if (listInsuranceChartPolicies != null) {
                    // The root cast is checked only here, after all three lookups succeed. A root
                    // that is not a ConstraintLayout throws ClassCastException, not the
                    // missing-view error.
                    return new ActivityInsuranceChartBinding((ConstraintLayout) rootView, LayoutScreenshotgHome, btnInsuranceChart, listInsuranceChartPolicies);
                }
            }
        }
        // Reached only when a lookup returned null. The message carries that view's full resource
        // name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
