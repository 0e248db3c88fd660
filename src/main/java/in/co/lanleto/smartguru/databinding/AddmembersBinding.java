/*
 * Binds the addmembers layout: a LinearLayout root holding two RelativeLayouts, an EditText, two
 * AppCompatButtons and a ListView, each kept in a public final field. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves the six ids in order and calls
 * the private constructor only when all six resolve, so a returned binding has no null view field.
 * A missing view ends bind with a NullPointerException naming that view's id.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class AddmembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from the ids with underscores dropped and the letter after each one
   * upper-cased: LayoutScreenshotg_home becomes LayoutScreenshotgHome, and btn_Add_Member becomes
   * btnAddMember.
   */
  @NonNull
  public final RelativeLayout LayoutScreenshotgHome;

  @NonNull
  public final EditText TxtInsSearch;

  @NonNull
  public final AppCompatButton btnAddMember;

  @NonNull
  public final AppCompatButton btnCloseMember;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ListView listInsmembers;

  private AddmembersBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LayoutScreenshotgHome, @NonNull EditText TxtInsSearch,
      @NonNull AppCompatButton btnAddMember, @NonNull AppCompatButton btnCloseMember,
      @NonNull RelativeLayout header, @NonNull ListView listInsmembers) {
    this.rootView = rootView;
    this.LayoutScreenshotgHome = LayoutScreenshotgHome;
    this.TxtInsSearch = TxtInsSearch;
    this.btnAddMember = btnAddMember;
    this.btnCloseMember = btnCloseMember;
    this.header = header;
    this.listInsmembers = listInsmembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddmembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so this one-argument call never reaches
    // parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddmembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is not attached here; attaching happens on the next lines, so
    // root is the new view and not the parent.
    View root = inflater.inflate(R.layout.addmembers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddmembersBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // The first id that fails to resolve is the one reported: with header and listInsmembers both
    // absent, the error names header.
    missingId: {
      id = R.id.LayoutScreenshotg_home;
      RelativeLayout LayoutScreenshotgHome = ViewBindings.findChildViewById(rootView, id);
      if (LayoutScreenshotgHome == null) {
        break missingId;
      }

      id = R.id.TxtInsSearch;
      EditText TxtInsSearch = ViewBindings.findChildViewById(rootView, id);
      if (TxtInsSearch == null) {
        break missingId;
      }

      id = R.id.btn_Add_Member;
      AppCompatButton btnAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMember == null) {
        break missingId;
      }

      id = R.id.btn_Close_Member;
      AppCompatButton btnCloseMember = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMember == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.listInsmembers;
      ListView listInsmembers = ViewBindings.findChildViewById(rootView, id);
      if (listInsmembers == null) {
        break missingId;
      }

      return new AddmembersBinding((LinearLayout) rootView, LayoutScreenshotgHome, TxtInsSearch,
          btnAddMember, btnCloseMember, header, listInsmembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
