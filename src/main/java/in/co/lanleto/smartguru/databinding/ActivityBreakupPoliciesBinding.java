/*
 * Binds the activity_breakup_policies layout to ten typed view references. inflate creates the
 * tree and bind fetches each required child view by id, in the same order as the fields. bind then
 * builds the binding with the root cast to ConstraintLayout. The constructor is private, so bind
 * is the single entry point: it either returns a binding with every field non-null or throws,
 * naming the first id it could not find.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.co.lanleto.smartguru.R;

public final class ActivityBreakupPoliciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtbreakNewPolicy;

  @NonNull
  public final TextView TxtbreakPrem;

  @NonNull
  public final TextView Txtbreakyear;

  /**
   * MaterialCardView comes from the Material Components library. The view with this id must be
   * that class or a subclass, or assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView bnkcardpremduealert;

  @NonNull
  public final ListView listbreackpolicy;

  @NonNull
  public final LinearLayout lnr3;

  @NonNull
  public final LinearLayout lnrNewPol;

  @NonNull
  public final LinearLayout lnrYlyPrem;

  @NonNull
  public final LinearLayout lnrbreakyear;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private; it only stores the ten views that bind has already checked for null.
   */
  private ActivityBreakupPoliciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtbreakNewPolicy, @NonNull TextView TxtbreakPrem,
      @NonNull TextView Txtbreakyear, @NonNull MaterialCardView bnkcardpremduealert,
      @NonNull ListView listbreackpolicy, @NonNull LinearLayout lnr3,
      @NonNull LinearLayout lnrNewPol, @NonNull LinearLayout lnrYlyPrem,
      @NonNull LinearLayout lnrbreakyear, @NonNull View viewTop) {
    this.rootView = rootView;
    this.TxtbreakNewPolicy = TxtbreakNewPolicy;
    this.TxtbreakPrem = TxtbreakPrem;
    this.Txtbreakyear = Txtbreakyear;
    this.bnkcardpremduealert = bnkcardpremduealert;
    this.listbreackpolicy = listbreackpolicy;
    this.lnr3 = lnr3;
    this.lnrNewPol = lnrNewPol;
    this.lnrYlyPrem = lnrYlyPrem;
    this.lnrbreakyear = lnrbreakyear;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreakupPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreakupPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says; the parent only supplies layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_breakup_policies, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreakupPoliciesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are missing the message names the
      // earliest one; with both lnr3 and viewTop absent, it reports lnr3.
      id = R.id.TxtbreakNewPolicy;
      TextView TxtbreakNewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (TxtbreakNewPolicy == null) {
        break missingId;
      }

      id = R.id.TxtbreakPrem;
      TextView TxtbreakPrem = ViewBindings.findChildViewById(rootView, id);
      if (TxtbreakPrem == null) {
        break missingId;
      }

      id = R.id.Txtbreakyear;
      TextView Txtbreakyear = ViewBindings.findChildViewById(rootView, id);
      if (Txtbreakyear == null) {
        break missingId;
      }

      id = R.id.bnkcardpremduealert;
      MaterialCardView bnkcardpremduealert = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardpremduealert == null) {
        break missingId;
      }

      id = R.id.listbreackpolicy;
      ListView listbreackpolicy = ViewBindings.findChildViewById(rootView, id);
      if (listbreackpolicy == null) {
        break missingId;
      }

      id = R.id.lnr3;
      LinearLayout lnr3 = ViewBindings.findChildViewById(rootView, id);
      if (lnr3 == null) {
        break missingId;
      }

      id = R.id.lnrNewPol;
      LinearLayout lnrNewPol = ViewBindings.findChildViewById(rootView, id);
      if (lnrNewPol == null) {
        break missingId;
      }

      id = R.id.lnrYlyPrem;
      LinearLayout lnrYlyPrem = ViewBindings.findChildViewById(rootView, id);
      if (lnrYlyPrem == null) {
        break missingId;
      }

      id = R.id.lnrbreakyear;
      LinearLayout lnrbreakyear = ViewBindings.findChildViewById(rootView, id);
      if (lnrbreakyear == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityBreakupPoliciesBinding((ConstraintLayout) rootView, TxtbreakNewPolicy,
          TxtbreakPrem, Txtbreakyear, bnkcardpremduealert, listbreackpolicy, lnr3, lnrNewPol,
          lnrYlyPrem, lnrbreakyear, viewTop);
    }
    // Names the first missing id in lookup order, e.g. "Missing required view with ID:
    // in.co.lanleto.smartguru:id/viewTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
