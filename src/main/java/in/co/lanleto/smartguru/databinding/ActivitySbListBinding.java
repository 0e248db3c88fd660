/*
 * Gives typed, non-null access to the eight views of the activity_sb_list layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and hands its root to bind, and bind can also be used
 * on its own. bind looks up each id in turn and constructs the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivitySbListBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the tree root to CoordinatorLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Spinner CboSBlistAgency;

  @NonNull
  public final Spinner CboSBlistMonths;

  @NonNull
  public final TextView TxtPolCntSB;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView lblRecords;

  /**
   * The ListView and both Spinner fields are resolved like the others: a wrong view class at the
   * id fails in bind's typed assignment, and a missing id fails with the named error.
   */
  @NonNull
  public final ListView listpoliciesSB;

  @NonNull
  public final LinearLayout lnr3;

  private ActivitySbListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner CboSBlistAgency, @NonNull Spinner CboSBlistMonths,
      @NonNull TextView TxtPolCntSB, @NonNull RelativeLayout content,
      @NonNull RelativeLayout footer, @NonNull TextView lblRecords,
      @NonNull ListView listpoliciesSB, @NonNull LinearLayout lnr3) {
    this.rootView = rootView;
    this.CboSBlistAgency = CboSBlistAgency;
    this.CboSBlistMonths = CboSBlistMonths;
    this.TxtPolCntSB = TxtPolCntSB;
    this.content = content;
    this.footer = footer;
    this.lblRecords = lblRecords;
    this.listpoliciesSB = listpoliciesSB;
    this.lnr3 = lnr3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it. The inflater
   * itself never attaches, because false is always passed.
   */
  @NonNull
  public static ActivitySbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported. If both footer and lnr3 are missing, the message
   * names footer and lnr3 is never checked.
   */
  @NonNull
  public static ActivitySbListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.CboSBlistAgency;
      Spinner CboSBlistAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboSBlistAgency == null) {
        break missingId;
      }

      id = R.id.CboSBlistMonths;
      Spinner CboSBlistMonths = ViewBindings.findChildViewById(rootView, id);
      if (CboSBlistMonths == null) {
        break missingId;
      }

      id = R.id.TxtPolCntSB;
      TextView TxtPolCntSB = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntSB == null) {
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

      id = R.id.listpoliciesSB;
      ListView listpoliciesSB = ViewBindings.findChildViewById(rootView, id);
      if (listpoliciesSB == null) {
        break missingId;
      }

      id = R.id.lnr3;
      LinearLayout lnr3 = ViewBindings.findChildViewById(rootView, id);
      if (lnr3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. This cast is the only check made on the
      // root itself.
      return new ActivitySbListBinding((CoordinatorLayout) rootView, CboSBlistAgency,
          CboSBlistMonths, TxtPolCntSB, content, footer, lblRecords, listpoliciesSB, lnr3);
    }
    // Maps the failing integer id back to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
