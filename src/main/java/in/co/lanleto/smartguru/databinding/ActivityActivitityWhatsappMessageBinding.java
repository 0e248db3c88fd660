/*
 * Holds typed references to the WhatsApp message layout's root and six required child views: a
 * select-all checkbox, count and record labels, a share button and a list. inflate always routes
 * through bind, and bind checks every child in a fixed order. It throws on the first missing
 * child, so a returned binding has no null fields.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityActivitityWhatsappMessageBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so the layout's outermost element must be
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ChkWASelectAll;

  @NonNull
  public final RelativeLayout LayoutScreenshotgHome;

  @NonNull
  public final TextView TxtPolCntWA;

  @NonNull
  public final AppCompatButton btnTodaysShare;

  @NonNull
  public final TextView lblRecords;

  @NonNull
  public final ListView listwhatsapppolicy;

  private ActivityActivitityWhatsappMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ChkWASelectAll, @NonNull RelativeLayout LayoutScreenshotgHome,
      @NonNull TextView TxtPolCntWA, @NonNull AppCompatButton btnTodaysShare,
      @NonNull TextView lblRecords, @NonNull ListView listwhatsapppolicy) {
    this.rootView = rootView;
    this.ChkWASelectAll = ChkWASelectAll;
    this.LayoutScreenshotgHome = LayoutScreenshotgHome;
    this.TxtPolCntWA = TxtPolCntWA;
    this.btnTodaysShare = btnTodaysShare;
    this.lblRecords = lblRecords;
    this.listwhatsapppolicy = listwhatsapppolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivitityWhatsappMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitityWhatsappMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView still lets a given parent supply
    // layout parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_activitity_whatsapp_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitityWhatsappMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break jumps out it still names the view
      // that was not found.
      id = R.id.ChkWASelectAll;
      CheckBox ChkWASelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ChkWASelectAll == null) {
        break missingId;
      }

      // The field name drops the underscore, so search the layout for LayoutScreenshotg_home, not
      // LayoutScreenshotgHome; btnTodaysShare likewise comes from btn_todays_share.
      id = R.id.LayoutScreenshotg_home;
      RelativeLayout LayoutScreenshotgHome = ViewBindings.findChildViewById(rootView, id);
      if (LayoutScreenshotgHome == null) {
        break missingId;
      }

      id = R.id.TxtPolCntWA;
      TextView TxtPolCntWA = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolCntWA == null) {
        break missingId;
      }

      id = R.id.btn_todays_share;
      AppCompatButton btnTodaysShare = ViewBindings.findChildViewById(rootView, id);
      if (btnTodaysShare == null) {
        break missingId;
      }

      id = R.id.lblRecords;
      TextView lblRecords = ViewBindings.findChildViewById(rootView, id);
      if (lblRecords == null) {
        break missingId;
      }

      id = R.id.listwhatsapppolicy;
      ListView listwhatsapppolicy = ViewBindings.findChildViewById(rootView, id);
      if (listwhatsapppolicy == null) {
        break missingId;
      }

      return new ActivityActivitityWhatsappMessageBinding((ConstraintLayout) rootView,
          ChkWASelectAll, LayoutScreenshotgHome, TxtPolCntWA, btnTodaysShare, lblRecords,
          listwhatsapppolicy);
    }
    // For example, if btn_todays_share is absent, id equals R.id.btn_todays_share here and the
    // exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
