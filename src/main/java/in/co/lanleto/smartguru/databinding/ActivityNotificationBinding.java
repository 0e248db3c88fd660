/*
 * Binds the activity_notification layout: five MaterialCardView fields and five TextView fields
 * are looked up under a ConstraintLayout root and stored as final references. inflate creates the
 * tree from the layout resource and delegates to bind. bind checks the ten IDs in declaration
 * order, builds the binding if all are found and otherwise throws naming the first one missing.
 * The object keeps no other state, so its only role is giving callers direct, typed access to
 * these views.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.co.lanleto.smartguru.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Same object bind received, exposed through getRoot and nowhere else.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five card fields are typed MaterialCardView, so each card ID in the layout must resolve to
   * that class or a subclass, or bind fails on the implicit cast.
   */
  @NonNull
  public final MaterialCardView bnkcardnotifybday;

  @NonNull
  public final MaterialCardView bnkcardnotifylapse;

  @NonNull
  public final MaterialCardView bnkcardnotifymaturity;

  @NonNull
  public final MaterialCardView bnkcardnotifypremdues;

  @NonNull
  public final MaterialCardView bnkcardnotifysb;

  /**
   * The five text fields only require TextView or a subclass; bind does not check their content.
   */
  @NonNull
  public final TextView txtnotifySB;

  @NonNull
  public final TextView txtnotifybirthday;

  @NonNull
  public final TextView txtnotifylapse;

  @NonNull
  public final TextView txtnotifymaturity;

  @NonNull
  public final TextView txtnotifypremdue;

  /**
   * Private; bind alone calls it, after every lookup returned non-null. Five card and five text
   * parameters share types, so argument order here and in bind must stay aligned, since a swap
   * would still compile.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bnkcardnotifybday, @NonNull MaterialCardView bnkcardnotifylapse,
      @NonNull MaterialCardView bnkcardnotifymaturity,
      @NonNull MaterialCardView bnkcardnotifypremdues, @NonNull MaterialCardView bnkcardnotifysb,
      @NonNull TextView txtnotifySB, @NonNull TextView txtnotifybirthday,
      @NonNull TextView txtnotifylapse, @NonNull TextView txtnotifymaturity,
      @NonNull TextView txtnotifypremdue) {
    this.rootView = rootView;
    this.bnkcardnotifybday = bnkcardnotifybday;
    this.bnkcardnotifylapse = bnkcardnotifylapse;
    this.bnkcardnotifymaturity = bnkcardnotifymaturity;
    this.bnkcardnotifypremdues = bnkcardnotifypremdues;
    this.bnkcardnotifysb = bnkcardnotifysb;
    this.txtnotifySB = txtnotifySB;
    this.txtnotifybirthday = txtnotifybirthday;
    this.txtnotifylapse = txtnotifylapse;
    this.txtnotifymaturity = txtnotifymaturity;
    this.txtnotifypremdue = txtnotifypremdue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own top view; with true, inflate would return
    // the parent and bind would search it instead.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // Adding to parent is optional and happens before binding; a true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it holding the failed ID. For instance,
    // if txtnotifylapse is the first view absent, the eighth check breaks, and the message names
    // txtnotifylapse even if txtnotifymaturity is missing too.
    missingId: {
      id = R.id.bnkcardnotifybday;
      MaterialCardView bnkcardnotifybday = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardnotifybday == null) {
        break missingId;
      }

      id = R.id.bnkcardnotifylapse;
      MaterialCardView bnkcardnotifylapse = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardnotifylapse == null) {
        break missingId;
      }

      id = R.id.bnkcardnotifymaturity;
      MaterialCardView bnkcardnotifymaturity = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardnotifymaturity == null) {
        break missingId;
      }

      id = R.id.bnkcardnotifypremdues;
      MaterialCardView bnkcardnotifypremdues = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardnotifypremdues == null) {
        break missingId;
      }

      id = R.id.bnkcardnotifysb;
      MaterialCardView bnkcardnotifysb = ViewBindings.findChildViewById(rootView, id);
      if (bnkcardnotifysb == null) {
        break missingId;
      }

      id = R.id.txtnotifySB;
      TextView txtnotifySB = ViewBindings.findChildViewById(rootView, id);
      if (txtnotifySB == null) {
        break missingId;
      }

      id = R.id.txtnotifybirthday;
      TextView txtnotifybirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtnotifybirthday == null) {
        break missingId;
      }

      id = R.id.txtnotifylapse;
      TextView txtnotifylapse = ViewBindings.findChildViewById(rootView, id);
      if (txtnotifylapse == null) {
        break missingId;
      }

      id = R.id.txtnotifymaturity;
      TextView txtnotifymaturity = ViewBindings.findChildViewById(rootView, id);
      if (txtnotifymaturity == null) {
        break missingId;
      }

      id = R.id.txtnotifypremdue;
      TextView txtnotifypremdue = ViewBindings.findChildViewById(rootView, id);
      if (txtnotifypremdue == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the bound root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, bnkcardnotifybday,
          bnkcardnotifylapse, bnkcardnotifymaturity, bnkcardnotifypremdues, bnkcardnotifysb,
          txtnotifySB, txtnotifybirthday, txtnotifylapse, txtnotifymaturity, txtnotifypremdue);
    }
    // This yields the full resource name, for example "in.co.lanleto.smartguru:id/txtnotifySB".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as this exception; bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
