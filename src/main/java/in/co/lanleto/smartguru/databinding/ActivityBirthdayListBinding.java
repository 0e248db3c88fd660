/*
 * Holds typed references to the birthday-list layout's root and eight required child views: two
 * spinners, count and record labels, content and footer containers, a list and a linear layout.
 * The inflate methods always finish in bind, which looks each child up in a fixed order. bind
 * throws on the first missing child, so any binding it returns has every field set.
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

public final class ActivityBirthdayListBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so the layout's outermost element must be that type
   * or the cast fails.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Spinner CboBdaylistAgency;

  @NonNull
  public final Spinner CboBdaylistMonths;

  @NonNull
  public final TextView TxtPolCntBday;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView lblRecords;

  @NonNull
  public final ListView listpoliciesBday;

  @NonNull
  public final LinearLayout lnr3;

  private ActivityBirthdayListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner CboBdaylistAgency, @NonNull Spinner CboBdaylistMonths,
      @NonNull TextView TxtPolCntBday, @NonNull RelativeLayout content,
      @NonNull RelativeLayout footer, @NonNull TextView lblRecords,
      @NonNull ListView listpoliciesBday, @NonNull LinearLayout lnr3) {
    this.rootView = rootView;
    this.CboBdaylistAgency = CboBdaylistAgency;
    this.CboBdaylistMonths = CboBdaylistMonths;
    this.TxtPolCntBday = TxtPolCntBday;
    this.content = content;
    this.footer = footer;
    this.lblRecords = lblRecords;
    this.listpoliciesBday = listpoliciesBday;
    this.lnr3 = lnr3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false and the view is attached by hand, so a parent can still supply
    // layout parameters; attachToParent true requires a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_birthday_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set just before each lookup, so it always holds the id of the view being checked
      // when a break leaves the block.
      id = R.id.CboBdaylistAgency;
      Spinner CboBdaylistAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboBdaylistAgency == null) {
        break missingId;
      }

      id = R.id.CboBdaylistMonths;
      Spinner CboBdaylistMonths = ViewBindings.findChildViewById(rootView, id);
      if (CboBdaylistMonths == null) {
        break missingId;
      }

      id = R.id.TxtPolCntBday;
      TextView TxtPolCntBday = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntBday == null) {
        break missingId;
      }

      // content and footer are required like the other children, so a layout variant without
      // either of them cannot be bound.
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

      id = R.id.listpoliciesBday;
      ListView listpoliciesBday = ViewBindings.findChildViewById(rootView, id);
      if (listpoliciesBday == null) {
        break missingId;
      }

      id = R.id.lnr3;
      LinearLayout lnr3 = ViewBindings.findChildViewById(rootView, id);
      if (lnr3 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so every final field receives a non-null
      // view.
      return new ActivityBirthdayListBinding((CoordinatorLayout) rootView, CboBdaylistAgency,
          CboBdaylistMonths, TxtPolCntBday, content, footer, lblRecords, listpoliciesBday, lnr3);
    }
    // For example, if lnr3 is missing, the seven earlier lookups pass, id equals R.id.lnr3, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
