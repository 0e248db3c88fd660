/*
 * Binds the activity_maturity_list layout, whose root is a CoordinatorLayout, to eight typed
 * fields: two spinners, two text views, two relative layouts, a list view and a linear layout.
 * Both inflate methods create the view tree and pass its root to bind. bind resolves the eight ids
 * one after another and constructs the binding only when each lookup succeeds. The fields are
 * final and set once in the private constructor, so callers reach the views only through the
 * object that bind returns.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

/**
 * A view binding class for the resource layout/activity_maturity_list.xml.
 */
public final class ActivityMaturityListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Spinner CboMatlistAgency;

  @NonNull
  public final Spinner CboMatlistMonths;

  @NonNull
  public final TextView TxtPolCntMat;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView lblRecords;

  @NonNull
  public final ListView listpoliciesMat;

  @NonNull
  public final LinearLayout lnr3;

  private ActivityMaturityListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner CboMatlistAgency, @NonNull Spinner CboMatlistMonths,
      @NonNull TextView TxtPolCntMat, @NonNull RelativeLayout content,
      @NonNull RelativeLayout footer, @NonNull TextView lblRecords,
      @NonNull ListView listpoliciesMat, @NonNull LinearLayout lnr3) {
    this.rootView = rootView;
    this.CboMatlistAgency = CboMatlistAgency;
    this.CboMatlistMonths = CboMatlistMonths;
    this.TxtPolCntMat = TxtPolCntMat;
    this.content = content;
    this.footer = footer;
    this.lblRecords = lblRecords;
    this.listpoliciesMat = listpoliciesMat;
    this.lnr3 = lnr3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaturityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout parameters from a container; use the
    // three-argument form when the root will be placed inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaturityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and the optional attach happens below, so the returned root
    // is the layout's own CoordinatorLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_maturity_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaturityListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss, so only one missing id is
      // ever reported, even when several are absent.
      id = R.id.CboMatlistAgency;
      Spinner CboMatlistAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboMatlistAgency == null) {
        break missingId;
      }

      id = R.id.CboMatlistMonths;
      Spinner CboMatlistMonths = ViewBindings.findChildViewById(rootView, id);
      if (CboMatlistMonths == null) {
        break missingId;
      }

      id = R.id.TxtPolCntMat;
      TextView TxtPolCntMat = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntMat == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.lblRecords;
      TextView lblRecords = ViewBindings.findChildViewById(rootView, id);
      if (lblRecords == null) {
        break missingId;
      }

      id = R.id.listpoliciesMat;
      ListView listpoliciesMat = ViewBindings.findChildViewById(rootView, id);
      if (listpoliciesMat == null) {
        break missingId;
      }

      // Example: if the layout lacks lnr3, the seven earlier lookups succeed, id is left as
      // R.id.lnr3, the break skips the constructor call, and the exception names lnr3.
      id = R.id.lnr3;
      LinearLayout lnr3 = ViewBindings.findChildViewById(rootView, id);
      if (lnr3 == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityMaturityListBinding((CoordinatorLayout) rootView, CboMatlistAgency,
          CboMatlistMonths, TxtPolCntMat, content, footer, lblRecords, listpoliciesMat, lnr3);
    }
    // getResourceName turns the numeric id that failed into its full resource name, so the message
    // is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
