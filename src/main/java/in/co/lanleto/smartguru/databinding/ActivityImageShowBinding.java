package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.co.lanleto.smartguru.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * A view binding class for the layout `activity_image_show`.
 * <p>
 * This generated class allows you to reference the views defined in your layout XML file from code without needing to use the `findViewById()` method.
 */
public final class ActivityImageShowBinding implements ViewBinding {

    /**
     * A variable that holds a reference to the root view of the layout.
     */
    private final ConstraintLayout rootView_;

    /**
     * The TextView displaying the designation.
     */
    public final TextView Gdesig;

    /**
     * The TextView displaying the email.
     */
    public final TextView Gemail;

    /**
     * The TextView displaying the name.
     */
    public final TextView Gname;

    /**
     * The TextView displaying the phone number.
     */
    public final TextView Gnumber;

    /**
     * The CircleImageView displaying the profile picture.
     */
    public final CircleImageView Gpro;

    /**
     * The ImageView displaying a separate profile picture.
     */
    public final ImageView Gpro1;

    /**
     * The LinearLayoutCompat used for a button to share a greeting.
     */
    public final LinearLayoutCompat btnShareGreeing;

    /**
     * The Guideline used for positioning elements.
     */
    public final Guideline guideline;

    /**
     * The ImageView displaying an image.
     */
    public final ImageView image1;

    /**
     * The LinearLayoutCompat used as a container for some actions.
     */
    public final LinearLayoutCompat lnractions;

    /**
     * The LinearLayoutCompat used as another container for some actions.
     */
    public final LinearLayoutCompat lnractions1;

    /**
     * The PhotoEditorView used for photo editing.
     */
    public final PhotoEditorView photoEditorView;

    /**
     * The LinearLayout used to contain the profile information.
     */
    public final LinearLayout profile;

    /**
     * The constraint layout, which serves as the root view of the layout.
     */
    public final ConstraintLayout rootView;

    /**
     * The RecyclerView for displaying constraint tools.
     */
    public final RecyclerView rvConstraintTools;

    /**
     * The RecyclerView for displaying filter options.
     */
    public final RecyclerView rvFilterView;

    /**
     * The TextView for showing the current tool in use.
     */
    public final TextView txtCurrentTool;

    /**
     * The private constructor for this binding class.
     *
     * @param rootView          The constraint layout, which serves as the root view of the layout.
     * @param Gdesig            The TextView displaying the designation.
     * @param Gemail            The TextView displaying the email.
     * @param Gname             The TextView displaying the name.
     * @param Gnumber           The TextView displaying the phone number.
     * @param Gpro              The CircleImageView displaying the profile picture.
     * @param Gpro1             The ImageView displaying a separate profile picture.
     * @param btnShareGreeing   The LinearLayoutCompat used for a button to share a greeting.
     * @param guideline         The Guideline used for positioning elements.
     * @param image1            The ImageView displaying an image.
     * @param lnractions        The LinearLayoutCompat used as a container for some actions.
     * @param lnractions1       The LinearLayoutCompat used as another container for some actions.
     * @param photoEditorView   The PhotoEditorView used for photo editing.
     * @param profile           The LinearLayout used to contain the profile information.
     * @param rootView2         The constraint layout, exposed as the public rootView field.
     * @param rvConstraintTools The RecyclerView for displaying constraint tools.
     * @param rvFilterView      The RecyclerView for displaying filter options.
     * @param txtCurrentTool    The TextView for showing the current tool in use.
     */
    private ActivityImageShowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Gdesig, @NonNull TextView Gemail, @NonNull TextView Gname, @NonNull TextView Gnumber, @NonNull CircleImageView Gpro, @NonNull ImageView Gpro1, @NonNull LinearLayoutCompat btnShareGreeing, @NonNull Guideline guideline, @NonNull ImageView image1, @NonNull LinearLayoutCompat lnractions, @NonNull LinearLayoutCompat lnractions1, @NonNull PhotoEditorView photoEditorView, @NonNull LinearLayout profile, @NonNull ConstraintLayout rootView2, @NonNull RecyclerView rvConstraintTools, @NonNull RecyclerView rvFilterView, @NonNull TextView txtCurrentTool) {
        // The private root field has a trailing underscore because the public field rootView
        // already uses that name. bind passes the same cast root for both, so the two fields
        // always hold one object.
        this.rootView_ = rootView;
        this.Gdesig = Gdesig;
        this.Gemail = Gemail;
        this.Gname = Gname;
        this.Gnumber = Gnumber;
        this.Gpro = Gpro;
        this.Gpro1 = Gpro1;
        this.btnShareGreeing = btnShareGreeing;
        this.guideline = guideline;
        this.image1 = image1;
        this.lnractions = lnractions;
        this.lnractions1 = lnractions1;
        this.photoEditorView = photoEditorView;
        this.profile = profile;
        // rootView2 is the same view as the first argument, so this public field and getRoot()
        // return the same ConstraintLayout.
        this.rootView = rootView2;
        this.rvConstraintTools = rvConstraintTools;
        this.rvFilterView = rvFilterView;
        this.txtCurrentTool = txtCurrentTool;
    }

    /**
     * A method to get the root view (constraint layout) of the layout.
     *
     * @return The root view (constraint layout) of the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance that is stored in the public rootView field.
        return this.rootView_;
    }

    /**
     * Inflates a new instance of the ActivityImageShowBinding from a layout inflater.
     *
     * @param layoutInflater The layout inflater used to inflate the layout.
     * @return A new instance of ActivityImageShowBinding.
     */
    @NonNull
    public static ActivityImageShowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater has nothing to build layout params from, so the
        // layout_ attributes on the root element of the XML are not applied.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of the ActivityImageShowBinding from a layout inflater and a parent ViewGroup.
     *
     * @param layoutInflater The layout inflater used to inflate the layout.
     * @param parent         The parent ViewGroup to which this layout should be attached.
     * @param attachToParent Whether to attach the layout to the parent ViewGroup.
     * @return A new instance of ActivityImageShowBinding.
     */
    @NonNull
    public static ActivityImageShowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that LayoutInflater returns the inflated view itself
        // rather than the parent. The parent is still passed so the root gets layout params suited
        // to it. Attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.activity_image_show, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here. The view is
            // added before bind runs, so if a required child is missing it stays attached to the
            // parent when bind throws.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Binds a given View to an instance of ActivityImageShowBinding.
     *
     * @param rootView The root View to bind.
     * @return An instance of ActivityImageShowBinding with the given root View.
     * @throws NullPointerException If any of the required Views are missing.
     */
    @NonNull
    public static ActivityImageShowBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When any lookup returns null, the
        // nested checks fall through with id naming that view. Because checks run in this order,
        // only the first missing view is reported even if several are absent.
        int id = R.id.Gdesig;
        TextView Gdesig = ViewBindings.findChildViewById(rootView, R.id.Gdesig);
        if (Gdesig != null) {
            id = R.id.Gemail;
            TextView Gemail = ViewBindings.findChildViewById(rootView, R.id.Gemail);
            if (Gemail != null) {
                id = R.id.Gname;
                TextView Gname = ViewBindings.findChildViewById(rootView, R.id.Gname);
                if (Gname != null) {
                    id = R.id.Gnumber;
                    TextView Gnumber = ViewBindings.findChildViewById(rootView, R.id.Gnumber);
                    if (Gnumber != null) {
                        id = R.id.Gpro;
                        CircleImageView Gpro = ViewBindings.findChildViewById(rootView, R.id.Gpro);
                        if (Gpro != null) {
                            id = R.id.Gpro1;
                            ImageView Gpro1 = ViewBindings.findChildViewById(rootView, R.id.Gpro1);
                            if (Gpro1 != null) {
                                id = R.id.btnShareGreeing;
                                LinearLayoutCompat btnShareGreeing = ViewBindings.findChildViewById(rootView, R.id.btnShareGreeing);
                                if (btnShareGreeing != null) {
                                    id = R.id.guideline;
                                    Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
                                    if (guideline != null) {
                                        id = R.id.image1;
                                        ImageView image1 = ViewBindings.findChildViewById(rootView, R.id.image1);
                                        if (image1 != null) {
                                            id = R.id.lnractions;
                                            LinearLayoutCompat lnractions = ViewBindings.findChildViewById(rootView, R.id.lnractions);
                                            if (lnractions != null) {
                                                id = R.id.lnractions1;
                                                LinearLayoutCompat lnractions1 = ViewBindings.findChildViewById(rootView, R.id.lnractions1);
                                                if (lnractions1 != null) {
                                                    id = R.id.photoEditorView;
                                                    PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, R.id.photoEditorView);
                                                    if (photoEditorView != null) {
                                                        id = R.id.profile;
                                                        LinearLayout profile = ViewBindings.findChildViewById(rootView, R.id.profile);
                                                        if (profile != null) {
                                                            // The root is not looked up by id; the given view is
                                                            // cast as is. A root that is not a ConstraintLayout
                                                            // throws ClassCastException here instead of the
                                                            // missing-view error, and only after the thirteen
                                                            // lookups before it succeeded.
                                                            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                                                            id = R.id.rvConstraintTools;
                                                            RecyclerView rvConstraintTools = ViewBindings.findChildViewById(rootView, R.id.rvConstraintTools);
                                                            if (rvConstraintTools != null) {
                                                                id = R.id.rvFilterView;
                                                                RecyclerView rvFilterView = ViewBindings.findChildViewById(rootView, R.id.rvFilterView);
                                                                if (rvFilterView != null) {
                                                                    id = R.id.txtCurrentTool;
                                                                    TextView txtCurrentTool = ViewBindings.findChildViewById(rootView, R.id.txtCurrentTool);
                                                                    if (txtCurrentTool != null) {
                                                                        // The root is passed twice, once for getRoot() and
                                                                        // once for the public rootView field.
                                                                        return new ActivityImageShowBinding((ConstraintLayout) rootView, Gdesig, Gemail, Gname, Gnumber, Gpro, Gpro1, btnShareGreeing, guideline, image1, lnractions, lnractions1, photoEditorView, profile, rootView2, rvConstraintTools, rvFilterView, txtCurrentTool);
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id set to the first missing view.
        // getResourceName gives the full package:type/entry form, so the message names the exact
        // view.
        String resourceName = rootView.getResources().getResourceName(id);
        // This is unchecked, so callers of bind and inflate need not declare it, but a layout edit
        // that drops or retypes an id fails only at runtime.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
