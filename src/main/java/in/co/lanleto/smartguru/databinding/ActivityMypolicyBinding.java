/*
 * Binds the activity_mypolicy layout. Seven required child views, among them a search field, a
 * list, a floating action button and a header layout, become final typed fields on an object
 * rooted at a ConstraintLayout. Inflating and binding are separate steps, so a view that already
 * exists can go straight to bind. The inflate overloads build the tree first and then call bind.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.co.lanleto.smartguru.R;

public final class ActivityMypolicyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtPolCntdues;

  @NonNull
  public final EditText TxtSearch;

  /**
   * bind requires the fab ID to resolve to a Material FloatingActionButton, otherwise the implicit
   * cast fails with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView lblRecords;

  @NonNull
  public final ListView listpolicies;

  @NonNull
  public final LinearLayout lnrB;

  /**
   * Only bind constructs this class, after confirming each view exists, so no field is ever null.
   */
  private ActivityMypolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtPolCntdues, @NonNull EditText TxtSearch,
      @NonNull FloatingActionButton fab, @NonNull RelativeLayout header,
      @NonNull TextView lblRecords, @NonNull ListView listpolicies,
      @NonNull LinearLayout lnrB) {
    this.rootView = rootView;
    this.TxtPolCntdues = TxtPolCntdues;
    this.TxtSearch = TxtSearch;
    this.fab = fab;
    this.header = header;
    this.lblRecords = lblRecords;
    this.listpolicies = listpolicies;
    this.lnrB = lnrB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMypolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent; attaching, if
    // asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_mypolicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMypolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is saved before each search so that, after a break, id identifies the first view not
    // found, in this declaration order.
    missingId: {
      id = R.id.TxtPolCntdues;
      TextView TxtPolCntdues = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntdues == null) {
        break missingId;
      }

      id = R.id.TxtSearch;
      EditText TxtSearch = ViewBindings.findChildViewById(rootView, id);
      if (TxtSearch == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lblRecords;
      TextView lblRecords = ViewBindings.findChildViewById(rootView, id);
      if (lblRecords == null) {
        break missingId;
      }

      id = R.id.listpolicies;
      ListView listpolicies = ViewBindings.findChildViewById(rootView, id);
      if (listpolicies == null) {
        break missingId;
      }

      id = R.id.lnrB;
      LinearLayout lnrB = ViewBindings.findChildViewById(rootView, id);
      if (lnrB == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the bound root to be a ConstraintLayout.
      return new ActivityMypolicyBinding((ConstraintLayout) rootView, TxtPolCntdues, TxtSearch, fab,
          header, lblRecords, listpolicies, lnrB);
    }
    // This yields, for example, "in.co.lanleto.smartguru:id/fab" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, never by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
