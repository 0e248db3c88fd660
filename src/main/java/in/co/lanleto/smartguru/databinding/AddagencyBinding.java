/*
 * Binds the views of the addagency layout to typed, final fields, so callers reach its sixteen
 * child views without repeated lookups. Control runs from inflate to bind to the private
 * constructor. Either inflate overload inflates the layout and hands the new root to bind. bind
 * looks up each required child by id in a fixed order and constructs the object only once all
 * sixteen are found. If any lookup fails, bind throws rather than return a partly filled binding,
 * so every view field of a returned instance is non-null.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

/**
 * Instances are immutable: all fields are final and assigned once, and the constructor is private,
 * so bind is the only way to obtain one.
 */
public final class AddagencyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields below are public and final so callers read them directly; the reference cannot
   * change, though the views themselves stay mutable.
   */
  @NonNull
  public final AppCompatCheckBox ChkMPIN;

  @NonNull
  public final AppCompatCheckBox ChkShowPassword;

  @NonNull
  public final Button CmdAgencyAdd;

  @NonNull
  public final Button CmdAgencyClose;

  @NonNull
  public final Button CmdAgencyDel;

  @NonNull
  public final EditText TxtAgencyCode;

  @NonNull
  public final EditText TxtAgencyName;

  @NonNull
  public final EditText TxtAgencySrNo;

  @NonNull
  public final EditText TxtDOB;

  @NonNull
  public final EditText TxtMPIN;

  @NonNull
  public final EditText TxtPassword;

  @NonNull
  public final TextView lblAgencyCode;

  @NonNull
  public final TextView lblAgencyName;

  @NonNull
  public final TextView lblDOB;

  @NonNull
  public final TextView lblPassword;

  @NonNull
  public final LinearLayout lnrMix;

  /**
   * Parameter order must match the argument order in bind's single call. Neighbouring parameters
   * often share a type, such as the two check boxes, so a swap would still compile.
   */
  private AddagencyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox ChkMPIN,
      @NonNull AppCompatCheckBox ChkShowPassword, @NonNull Button CmdAgencyAdd,
      @NonNull Button CmdAgencyClose, @NonNull Button CmdAgencyDel,
      @NonNull EditText TxtAgencyCode, @NonNull EditText TxtAgencyName,
      @NonNull EditText TxtAgencySrNo, @NonNull EditText TxtDOB, @NonNull EditText TxtMPIN,
      @NonNull EditText TxtPassword, @NonNull TextView lblAgencyCode,
      @NonNull TextView lblAgencyName, @NonNull TextView lblDOB, @NonNull TextView lblPassword,
      @NonNull LinearLayout lnrMix) {
    this.rootView = rootView;
    this.ChkMPIN = ChkMPIN;
    this.ChkShowPassword = ChkShowPassword;
    this.CmdAgencyAdd = CmdAgencyAdd;
    this.CmdAgencyClose = CmdAgencyClose;
    this.CmdAgencyDel = CmdAgencyDel;
    this.TxtAgencyCode = TxtAgencyCode;
    this.TxtAgencyName = TxtAgencyName;
    this.TxtAgencySrNo = TxtAgencySrNo;
    this.TxtDOB = TxtDOB;
    this.TxtMPIN = TxtMPIN;
    this.TxtPassword = TxtPassword;
    this.lblAgencyCode = lblAgencyCode;
    this.lblAgencyName = lblAgencyName;
    this.lblDOB = lblDOB;
    this.lblPassword = lblPassword;
    this.lnrMix = lnrMix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: there is no parent, and the inflated root is not added anywhere.
   */
  @NonNull
  public static AddagencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddagencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate with true would return
    // the parent rather than the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.addagency, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddagencyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run in declaration order and stop at the first absent view. If both TxtDOB and
    // TxtMPIN were absent, id holds R.id.TxtDOB when the block is left, and the error names only
    // that one.
    missingId: {
      id = R.id.ChkMPIN;
      AppCompatCheckBox ChkMPIN = ViewBindings.findChildViewById(rootView, id);
      if (ChkMPIN == null) {
        break missingId;
      }

      id = R.id.ChkShowPassword;
      AppCompatCheckBox ChkShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ChkShowPassword == null) {
        break missingId;
      }

      id = R.id.CmdAgencyAdd;
      Button CmdAgencyAdd = ViewBindings.findChildViewById(rootView, id);
      if (CmdAgencyAdd == null) {
        break missingId;
      }

      id = R.id.CmdAgencyClose;
      Button CmdAgencyClose = ViewBindings.findChildViewById(rootView, id);
      if (CmdAgencyClose == null) {
        break missingId;
      }

      id = R.id.CmdAgencyDel;
      Button CmdAgencyDel = ViewBindings.findChildViewById(rootView, id);
      if (CmdAgencyDel == null) {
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

      id = R.id.TxtAgencySrNo;
      EditText TxtAgencySrNo = ViewBindings.findChildViewById(rootView, id);
      if (TxtAgencySrNo == null) {
        break missingId;
      }

      id = R.id.TxtDOB;
      EditText TxtDOB = ViewBindings.findChildViewById(rootView, id);
      if (TxtDOB == null) {
        break missingId;
      }

      id = R.id.TxtMPIN;
      EditText TxtMPIN = ViewBindings.findChildViewById(rootView, id);
      if (TxtMPIN == null) {
        break missingId;
      }

      id = R.id.TxtPassword;
      EditText TxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (TxtPassword == null) {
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

      id = R.id.lblDOB;
      TextView lblDOB = ViewBindings.findChildViewById(rootView, id);
      if (lblDOB == null) {
        break missingId;
      }

      id = R.id.lblPassword;
      TextView lblPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblPassword == null) {
        break missingId;
      }

      id = R.id.lnrMix;
      LinearLayout lnrMix = ViewBindings.findChildViewById(rootView, id);
      if (lnrMix == null) {
        break missingId;
      }

      return new AddagencyBinding((LinearLayout) rootView, ChkMPIN, ChkShowPassword, CmdAgencyAdd,
          CmdAgencyClose, CmdAgencyDel, TxtAgencyCode, TxtAgencyName, TxtAgencySrNo, TxtDOB,
          TxtMPIN, TxtPassword, lblAgencyCode, lblAgencyName, lblDOB, lblPassword, lnrMix);
    }
    // getResourceName gives the full package:type/entry form, so a missing ChkMPIN is reported as
    // in.co.lanleto.smartguru:id/ChkMPIN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
