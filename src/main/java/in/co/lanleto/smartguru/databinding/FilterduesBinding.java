/*
 * Gives typed access to the filterdues layout's views: two buttons, three spinners, five check
 * boxes and two container layouts, all under a LinearLayout root. The only way to get an instance
 * runs through bind. inflate builds the view tree and passes its root there, or a caller passes a
 * root it already has. bind resolves all twelve children by id and only then calls the private
 * constructor. If any child is absent, no instance is made and a NullPointerException names the
 * first missing id. An instance holds nothing but these final references.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class FilterduesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton BtnFltrDuesApply;

  @NonNull
  public final AppCompatButton BtnFltrDuesClear;

  @NonNull
  public final Spinner CboFltrDuesAgency;

  @NonNull
  public final Spinner CboFltrDuesSortBy;

  @NonNull
  public final Spinner CboFltrDuesStatus;

  /**
   * Each check box is found and stored on its own. This class neither groups them nor reads their
   * checked state, so any combined meaning is up to callers.
   */
  @NonNull
  public final CheckBox ChkFltrDuesHLY;

  @NonNull
  public final CheckBox ChkFltrDuesMLY;

  @NonNull
  public final CheckBox ChkFltrDuesQLY;

  @NonNull
  public final CheckBox ChkFltrDuesSGL;

  @NonNull
  public final CheckBox ChkFltrDuesYLY;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout lnrborder;

  /**
   * Arguments are positional and several share a type, so the call in bind must keep this order.
   * Swapping two CheckBox arguments still compiles but binds the wrong views.
   */
  private FilterduesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton BtnFltrDuesApply, @NonNull AppCompatButton BtnFltrDuesClear,
      @NonNull Spinner CboFltrDuesAgency, @NonNull Spinner CboFltrDuesSortBy,
      @NonNull Spinner CboFltrDuesStatus, @NonNull CheckBox ChkFltrDuesHLY,
      @NonNull CheckBox ChkFltrDuesMLY, @NonNull CheckBox ChkFltrDuesQLY,
      @NonNull CheckBox ChkFltrDuesSGL, @NonNull CheckBox ChkFltrDuesYLY,
      @NonNull RelativeLayout footer, @NonNull LinearLayout lnrborder) {
    this.rootView = rootView;
    this.BtnFltrDuesApply = BtnFltrDuesApply;
    this.BtnFltrDuesClear = BtnFltrDuesClear;
    this.CboFltrDuesAgency = CboFltrDuesAgency;
    this.CboFltrDuesSortBy = CboFltrDuesSortBy;
    this.CboFltrDuesStatus = CboFltrDuesStatus;
    this.ChkFltrDuesHLY = ChkFltrDuesHLY;
    this.ChkFltrDuesMLY = ChkFltrDuesMLY;
    this.ChkFltrDuesQLY = ChkFltrDuesQLY;
    this.ChkFltrDuesSGL = ChkFltrDuesSGL;
    this.ChkFltrDuesYLY = ChkFltrDuesYLY;
    this.footer = footer;
    this.lnrborder = lnrborder;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterduesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterduesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params, and attaching is done
    // by addView below. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.filterdues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterduesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if CboFltrDuesSortBy
    // and footer are both missing, three lookups succeed, the fourth breaks out, and only
    // CboFltrDuesSortBy is reported; footer is never looked up.
    missingId: {
      id = R.id.BtnFltrDuesApply;
      // findChildViewById is generic, so this assignment casts. A view with this id but a
      // different class throws ClassCastException here, not the missing-view error.
      AppCompatButton BtnFltrDuesApply = ViewBindings.findChildViewById(rootView, id);
      if (BtnFltrDuesApply == null) {
        break missingId;
      }

      id = R.id.BtnFltrDuesClear;
      AppCompatButton BtnFltrDuesClear = ViewBindings.findChildViewById(rootView, id);
      if (BtnFltrDuesClear == null) {
        break missingId;
      }

      id = R.id.CboFltrDuesAgency;
      Spinner CboFltrDuesAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboFltrDuesAgency == null) {
        break missingId;
      }

      id = R.id.CboFltrDuesSortBy;
      Spinner CboFltrDuesSortBy = ViewBindings.findChildViewById(rootView, id);
      if (CboFltrDuesSortBy == null) {
        break missingId;
      }

      id = R.id.CboFltrDuesStatus;
      Spinner CboFltrDuesStatus = ViewBindings.findChildViewById(rootView, id);
      if (CboFltrDuesStatus == null) {
        break missingId;
      }

      id = R.id.ChkFltrDuesHLY;
      CheckBox ChkFltrDuesHLY = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrDuesHLY == null) {
        break missingId;
      }

      id = R.id.ChkFltrDuesMLY;
      CheckBox ChkFltrDuesMLY = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrDuesMLY == null) {
        break missingId;
      }

      id = R.id.ChkFltrDuesQLY;
      CheckBox ChkFltrDuesQLY = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrDuesQLY == null) {
        break missingId;
      }

      id = R.id.ChkFltrDuesSGL;
      CheckBox ChkFltrDuesSGL = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrDuesSGL == null) {
        break missingId;
      }

      id = R.id.ChkFltrDuesYLY;
      CheckBox ChkFltrDuesYLY = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrDuesYLY == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.lnrborder;
      LinearLayout lnrborder = ViewBindings.findChildViewById(rootView, id);
      if (lnrborder == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FilterduesBinding((LinearLayout) rootView, BtnFltrDuesApply, BtnFltrDuesClear,
          CboFltrDuesAgency, CboFltrDuesSortBy, CboFltrDuesStatus, ChkFltrDuesHLY, ChkFltrDuesMLY,
          ChkFltrDuesQLY, ChkFltrDuesSGL, ChkFltrDuesYLY, footer, lnrborder);
    }
    // getResourceName gives the package:type/entry form. For the example above the message ends in
    // id/CboFltrDuesSortBy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
