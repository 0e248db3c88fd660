package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.co.lanleto.smartguru.R;

/**
 * A view binding class for the layout `activity_lic_forms_download`.
 * <p>
 * This generated class allows you to reference the views defined in your layout XML file from code without needing to use the `findViewById()` method.
 */
public final class ActivityLicFormsDownloadBinding implements ViewBinding {

    /**
     * A variable that holds a reference to the root view of the layout.
     */
    private final ConstraintLayout rootView;

    /**
     * The Spinner for selecting the category in the LIC forms download screen.
     */
    public final Spinner CboCategory;

    /**
     * The Spinner for selecting the sub-category in the LIC forms download screen.
     */
    public final Spinner CboSubCategory;

    /**
     * The MaterialCardView with the ID bnkcardLicDetails.
     */
    public final MaterialCardView bnkcardLicDetails;

    /**
     * The MaterialCardView with the ID bnkcardList.
     */
    public final MaterialCardView bnkcardList;

    /**
     * The TextView used as a label for the category selection.
     */
    public final TextView lblCategory;

    /**
     * The TextView used as a label for the sub-category selection.
     */
    public final TextView lblSubCategory;

    /**
     * The ListView used to display a list of forms.
     */
    public final ListView listForms;

    /**
     * The LinearLayout with the ID lnr1.
     */
    public final LinearLayout lnr1;

    /**
     * The LinearLayout with the ID lnr2.
     */
    public final LinearLayout lnr2;

    /**
     * The LinearLayout with the ID lnrLicense.
     */
    public final LinearLayout lnrLicense;

    /**
     * The LinearLayout with the ID lnrlist.
     */
    public final LinearLayout lnrlist;

    /**
     * The private constructor for this binding class.
     *
     * @param rootView         The constraint layout, which serves as the root view of the layout.
     * @param CboCategory      The Spinner for selecting the category in the LIC forms download screen.
     * @param CboSubCategory   The Spinner for selecting the sub-category in the LIC forms download screen.
     * @param bnkcardLicDetails The MaterialCardView with the ID bnkcardLicDetails.
     * @param bnkcardList       The MaterialCardView with the ID bnkcardList.
     * @param lblCategory       The TextView used as a label for the category selection.
     * @param lblSubCategory    The TextView used as a label for the sub-category selection.
     * @param listForms         The ListView used to display a list of forms.
     * @param lnr1              The LinearLayout with the ID lnr1.
     * @param lnr2              The LinearLayout with the ID lnr2.
     * @param lnrLicense        The LinearLayout with the ID lnrLicense.
     * @param lnrlist           The LinearLayout with the ID lnrlist.
     */
    private ActivityLicFormsDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner CboCategory, @NonNull Spinner CboSubCategory, @NonNull MaterialCardView bnkcardLicDetails, @NonNull MaterialCardView bnkcardList, @NonNull TextView lblCategory, @NonNull TextView lblSubCategory, @NonNull ListView listForms, @NonNull LinearLayout lnr1, @NonNull LinearLayout lnr2, @NonNull LinearLayout lnrLicense, @NonNull LinearLayout lnrlist) {
        this.rootView = rootView;
        this.CboCategory = CboCategory;
        this.CboSubCategory = CboSubCategory;
        this.bnkcardLicDetails = bnkcardLicDetails;
        this.bnkcardList = bnkcardList;
        this.lblCategory = lblCategory;
        this.lblSubCategory = lblSubCategory;
        this.listForms = listForms;
        this.lnr1 = lnr1;
        this.lnr2 = lnr2;
        this.lnrLicense = lnrLicense;
        this.lnrlist = lnrlist;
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
     * Inflates a new instance of the ActivityLicFormsDownloadBinding from a layout inflater.
     *
     * @param layoutInflater The layout inflater used to inflate the layout.
     * @return A new instance of ActivityLicFormsDownloadBinding.
     */
    @NonNull
    public static ActivityLicFormsDownloadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent means the layout_ attributes on the root element are not applied.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of the ActivityLicFormsDownloadBinding from a layout inflater and a parent ViewGroup.
     *
     * @param layoutInflater The layout inflater used to inflate the layout.
     * @param parent         The parent ViewGroup to which this layout should be attached.
     * @param attachToParent Whether to attach the layout to the parent ViewGroup.
     * @return A new instance of ActivityLicFormsDownloadBinding.
     */
    @NonNull
    public static ActivityLicFormsDownloadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so this call returns the inflated root itself. The parent
        // is still passed so the root gets layout params from it, and attaching happens separately
        // below.
        View inflate = layoutInflater.inflate(R.layout.activity_lic_forms_download, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws
            // NullPointerException. Attaching happens before bind, so a layout missing a required
            // child is left attached when bind throws.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Binds a given View to an instance of ActivityLicFormsDownloadBinding.
     *
     * @param rootView The root View to bind.
     * @return An instance of ActivityLicFormsDownloadBinding with the given root View.
     * @throws NullPointerException If any of the required Views are missing.
     */
    @NonNull
    public static ActivityLicFormsDownloadBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If any of the eleven lookups returns null, control
        // falls through with id naming that view. The order of the checks below decides which view
        // is reported when several are missing.
        int id = R.id.CboCategory;
        Spinner CboCategory = ViewBindings.findChildViewById(rootView, R.id.CboCategory);
        if (CboCategory != null) {
            id = R.id.CboSubCategory;
            Spinner CboSubCategory = ViewBindings.findChildViewById(rootView, R.id.CboSubCategory);
            if (CboSubCategory != null) {
                id = R.id.bnkcardLicDetails;
                MaterialCardView bnkcardLicDetails = ViewBindings.findChildViewById(rootView, R.id.bnkcardLicDetails);
                if (bnkcardLicDetails != null) {
                    id = R.id.bnkcardList;
                    MaterialCardView bnkcardList = ViewBindings.findChildViewById(rootView, R.id.bnkcardList);
                    if (bnkcardList != null) {
                        id = R.id.lblCategory;
                        TextView lblCategory = ViewBindings.findChildViewById(rootView, R.id.lblCategory);
                        if (lblCategory != null) {
                            id = R.id.lblSubCategory;
                            TextView lblSubCategory = ViewBindings.findChildViewById(rootView, R.id.lblSubCategory);
                            if (lblSubCategory != null) {
                                id = R.id.listForms;
                                ListView listForms = ViewBindings.findChildViewById(rootView, R.id.listForms);
                                if (listForms != null) {
                                    id = R.id.lnr1;
                                    LinearLayout lnr1 = ViewBindings.findChildViewById(rootView, R.id.lnr1);
                                    if (lnr1 != null) {
                                        id = R.id.lnr2;
                                        LinearLayout lnr2 = ViewBindings.findChildViewById(rootView, R.id.lnr2);
                                        if (lnr2 != null) {
                                            id = R.id.lnrLicense;
                                            LinearLayout lnrLicense = ViewBindings.findChildViewById(rootView, R.id.lnrLicense);
                                            if (lnrLicense != null) {
                                                id = R.id.lnrlist;
                                                LinearLayout lnrlist = ViewBindings.findChildViewById(rootView, R.id.lnrlist);
                                                if (lnrlist != null) {
                                                    // The cast to ConstraintLayout is made only here,
                                                    // after every lookup has succeeded. A different root
                                                    // type throws ClassCastException rather than the
                                                    // missing-view NullPointerException.
                                                    return new ActivityLicFormsDownloadBinding((ConstraintLayout) rootView, CboCategory, CboSubCategory, bnkcardLicDetails, bnkcardList, lblCategory, lblSubCategory, listForms, lnr1, lnr2, lnrLicense, lnrlist);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. id then holds the first missing view's id, and
        // getResourceName turns it into its full package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // An unchecked exception, so a renamed or retyped view in the layout surfaces only when
        // bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
