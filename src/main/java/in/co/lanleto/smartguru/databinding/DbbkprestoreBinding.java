/*
 * Gives typed access to the dbbkprestore layout: a LinearLayout root with a Spinner, two
 * AppCompatButtons and a TextView, all required. Either inflate overload builds the tree and
 * passes it to bind, which checks the four ids in field order and throws for the first one
 * missing. The binding only holds references; adapters, click listeners and message text are left
 * to the caller.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class DbbkprestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner CbodbbkpAgency;

  @NonNull
  public final AppCompatButton btnDBCancel;

  @NonNull
  public final AppCompatButton btnDBSubmit;

  @NonNull
  public final TextView lbldbbkpMessage;

  /**
   * Private; only bind calls it, after every lookup has succeeded. The two AppCompatButton
   * parameters share a type, so swapping btnDBCancel and btnDBSubmit would compile and quietly
   * exchange them.
   */
  private DbbkprestoreBinding(@NonNull LinearLayout rootView, @NonNull Spinner CbodbbkpAgency,
      @NonNull AppCompatButton btnDBCancel, @NonNull AppCompatButton btnDBSubmit,
      @NonNull TextView lbldbbkpMessage) {
    this.rootView = rootView;
    this.CbodbbkpAgency = CbodbbkpAgency;
    this.btnDBCancel = btnDBCancel;
    this.btnDBSubmit = btnDBSubmit;
    this.lbldbbkpMessage = lbldbbkpMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DbbkprestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbbkprestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dbbkprestore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DbbkprestoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.CbodbbkpAgency;
      Spinner CbodbbkpAgency = ViewBindings.findChildViewById(rootView, id);
      if (CbodbbkpAgency == null) {
        break missingId;
      }

      id = R.id.btnDBCancel;
      AppCompatButton btnDBCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDBCancel == null) {
        break missingId;
      }

      id = R.id.btnDBSubmit;
      AppCompatButton btnDBSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDBSubmit == null) {
        break missingId;
      }

      id = R.id.lbldbbkpMessage;
      TextView lbldbbkpMessage = ViewBindings.findChildViewById(rootView, id);
      if (lbldbbkpMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new DbbkprestoreBinding((LinearLayout) rootView, CbodbbkpAgency, btnDBCancel,
          btnDBSubmit, lbldbbkpMessage);
    }
    // Reached only after a break. For example, a missing Spinner gives Missing required view with
    // ID: in.co.lanleto.smartguru:id/CbodbbkpAgency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
