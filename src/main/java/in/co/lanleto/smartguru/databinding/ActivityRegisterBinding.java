/*
 * Wraps an inflated activity_register view tree and keeps typed references to its registration
 * form: eight EditText inputs, eight TextViews, a ScrollView and the register button. The inflate
 * overloads create the tree from R.layout.activity_register and pass it to bind, while bind alone
 * serves trees inflated elsewhere. bind locates all eighteen views before constructing anything,
 * so an instance exists only when the layout contains every one of them. Its fields stay fixed for
 * the instance's lifetime.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it with the ConstraintLayout type
   * guaranteed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton CmdRegister;

  /**
   * A ScrollView reached by the id R.id.ScrlDetails; unlike the profile binding's scroll view,
   * this field and its id share one spelling.
   */
  @NonNull
  public final ScrollView ScrlDetails;

  @NonNull
  public final EditText TxtAdd2;

  @NonNull
  public final EditText TxtAgencyCode;

  @NonNull
  public final EditText TxtAgencyName;

  @NonNull
  public final EditText TxtBranch;

  @NonNull
  public final EditText TxtDealerCode;

  @NonNull
  public final EditText TxtDesignation;

  @NonNull
  public final EditText TxtEmail;

  @NonNull
  public final EditText TxtMobile;

  @NonNull
  public final TextView lblAdd2;

  @NonNull
  public final TextView lblAgencyCode;

  @NonNull
  public final TextView lblAgencyName;

  @NonNull
  public final TextView lblBranch;

  @NonNull
  public final TextView lblDealer;

  @NonNull
  public final TextView lblDesignation;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblMobile;

  /**
   * Only bind calls this, so all nineteen arguments arrive already looked up and non-null; the
   * parameter order here must match the argument order of the call in bind.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton CmdRegister, @NonNull ScrollView ScrlDetails,
      @NonNull EditText TxtAdd2, @NonNull EditText TxtAgencyCode, @NonNull EditText TxtAgencyName,
      @NonNull EditText TxtBranch, @NonNull EditText TxtDealerCode,
      @NonNull EditText TxtDesignation, @NonNull EditText TxtEmail, @NonNull EditText TxtMobile,
      @NonNull TextView lblAdd2, @NonNull TextView lblAgencyCode, @NonNull TextView lblAgencyName,
      @NonNull TextView lblBranch, @NonNull TextView lblDealer, @NonNull TextView lblDesignation,
      @NonNull TextView lblEmail, @NonNull TextView lblMobile) {
    this.rootView = rootView;
    this.CmdRegister = CmdRegister;
    this.ScrlDetails = ScrlDetails;
    this.TxtAdd2 = TxtAdd2;
    this.TxtAgencyCode = TxtAgencyCode;
    this.TxtAgencyName = TxtAgencyName;
    this.TxtBranch = TxtBranch;
    this.TxtDealerCode = TxtDealerCode;
    this.TxtDesignation = TxtDesignation;
    this.TxtEmail = TxtEmail;
    this.TxtMobile = TxtMobile;
    this.lblAdd2 = lblAdd2;
    this.lblAgencyCode = lblAgencyCode;
    this.lblAgencyName = lblAgencyName;
    this.lblBranch = lblBranch;
    this.lblDealer = lblDealer;
    this.lblDesignation = lblDesignation;
    this.lblEmail = lblEmail;
    this.lblMobile = lblMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with a null parent and attachToParent false, so the
   * root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout-param resolution. Attaching is done by
    // hand on the next lines, so bind always receives the inflated root itself and not the parent.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eighteen ids one by one beneath rootView. The first lookup that returns null jumps
   * out of the labeled block with id still set to that view's id, which skips construction. For
   * example, a layout lacking TxtEmail passes the first eight lookups and breaks on the ninth.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.CmdRegister;
      AppCompatButton CmdRegister = ViewBindings.findChildViewById(rootView, id);
      if (CmdRegister == null) {
        break missingId;
      }

      id = R.id.ScrlDetails;
      ScrollView ScrlDetails = ViewBindings.findChildViewById(rootView, id);
      if (ScrlDetails == null) {
        break missingId;
      }

      id = R.id.TxtAdd2;
      EditText TxtAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (TxtAdd2 == null) {
        break missingId;
      }

      id = R.id.TxtAgencyCode;
      EditText TxtAgencyCode = ViewBindings.findChildViewById(rootView, id);
      if (TxtAgencyCode == null) {
        break missingId;
      }

      id = R.id.TxtAgencyName;
      EditText TxtAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (TxtAgencyName == null) {
        break missingId;
      }

      id = R.id.TxtBranch;
      EditText TxtBranch = ViewBindings.findChildViewById(rootView, id);
      if (TxtBranch == null) {
        break missingId;
      }

      id = R.id.TxtDealerCode;
      EditText TxtDealerCode = ViewBindings.findChildViewById(rootView, id);
      if (TxtDealerCode == null) {
        break missingId;
      }

      id = R.id.TxtDesignation;
      EditText TxtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (TxtDesignation == null) {
        break missingId;
      }

      id = R.id.TxtEmail;
      EditText TxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (TxtEmail == null) {
        break missingId;
      }

      id = R.id.TxtMobile;
      EditText TxtMobile = ViewBindings.findChildViewById(rootView, id);
      if (TxtMobile == null) {
        break missingId;
      }

      id = R.id.lblAdd2;
      TextView lblAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (lblAdd2 == null) {
        break missingId;
      }

      id = R.id.lblAgencyCode;
      TextView lblAgencyCode = ViewBindings.findChildViewById(rootView, id);
      if (lblAgencyCode == null) {
        break missingId;
      }

      id = R.id.lblAgencyName;
      TextView lblAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (lblAgencyName == null) {
        break missingId;
      }

      id = R.id.lblBranch;
      TextView lblBranch = ViewBindings.findChildViewById(rootView, id);
      if (lblBranch == null) {
        break missingId;
      }

      id = R.id.lblDealer;
      TextView lblDealer = ViewBindings.findChildViewById(rootView, id);
      if (lblDealer == null) {
        break missingId;
      }

      id = R.id.lblDesignation;
      TextView lblDesignation = ViewBindings.findChildViewById(rootView, id);
      if (lblDesignation == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblMobile;
      TextView lblMobile = ViewBindings.findChildViewById(rootView, id);
      if (lblMobile == null) {
        break missingId;
      }

      // Every local is non-null by this point; the cast means bind accepts only a ConstraintLayout
      // root and throws ClassCastException for any other view type.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, CmdRegister, ScrlDetails,
          TxtAdd2, TxtAgencyCode, TxtAgencyName, TxtBranch, TxtDealerCode, TxtDesignation, TxtEmail,
          TxtMobile, lblAdd2, lblAgencyCode, lblAgencyName, lblBranch, lblDealer, lblDesignation,
          lblEmail, lblMobile);
    }
    // Only reached after a break; getResourceName maps the remembered id to a readable resource
    // name, so the NullPointerException message names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
