/*
 * Holds typed references to four views of the activity_family_members layout under a
 * ConstraintLayout root: a RelativeLayout, a TextView, a button and a ListView. Both inflate
 * variants create the tree and call bind. bind returns an instance only when every id is found
 * beneath the root, and throws with the first missing id's name otherwise.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityFamilyMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name comes from the id LayoutScreenshotg_home; the lookup in bind still uses the
   * underscore form.
   */
  @NonNull
  public final RelativeLayout LayoutScreenshotgHome;

  @NonNull
  public final TextView TxtInsFamilyHead;

  @NonNull
  public final AppCompatButton btnTodaysShare;

  @NonNull
  public final ListView listfamilymembers;

  /**
   * Private so that only bind creates instances, after confirming each of the four views exists.
   */
  private ActivityFamilyMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout LayoutScreenshotgHome, @NonNull TextView TxtInsFamilyHead,
      @NonNull AppCompatButton btnTodaysShare, @NonNull ListView listfamilymembers) {
    this.rootView = rootView;
    this.LayoutScreenshotgHome = LayoutScreenshotgHome;
    this.TxtInsFamilyHead = TxtInsFamilyHead;
    this.btnTodaysShare = btnTodaysShare;
    this.listfamilymembers = listfamilymembers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches. Attachment is done by addView only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMembersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // For example, if btn_todays_share is absent, the first two lookups succeed and id is
    // R.id.btn_todays_share at the break. listfamilymembers is never looked up, and the error
    // names btn_todays_share.
    missingId: {
      id = R.id.LayoutScreenshotg_home;
      RelativeLayout LayoutScreenshotgHome = ViewBindings.findChildViewById(rootView, id);
      if (LayoutScreenshotgHome == null) {
        break missingId;
      }

      id = R.id.TxtInsFamilyHead;
      TextView TxtInsFamilyHead = ViewBindings.findChildViewById(rootView, id);
      if (TxtInsFamilyHead == null) {
        break missingId;
      }

      id = R.id.btn_todays_share;
      AppCompatButton btnTodaysShare = ViewBindings.findChildViewById(rootView, id);
      if (btnTodaysShare == null) {
        break missingId;
      }

      id = R.id.listfamilymembers;
      ListView listfamilymembers = ViewBindings.findChildViewById(rootView, id);
      if (listfamilymembers == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the arguments follow the constructor's
      // parameter order.
      return new ActivityFamilyMembersBinding((ConstraintLayout) rootView, LayoutScreenshotgHome,
          TxtInsFamilyHead, btnTodaysShare, listfamilymembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
