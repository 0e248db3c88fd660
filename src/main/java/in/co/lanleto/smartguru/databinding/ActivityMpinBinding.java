/*
 * Binds the activity_mpin layout, whose ConstraintLayout root must hold sixteen child views: a
 * checkbox, two buttons, six edit texts, five text views and two linear layouts. They are exposed
 * as typed final fields. Either inflate overload inflates the layout and hands the new root to
 * bind. bind searches for each view by ID and builds the binding only when all are present;
 * otherwise it throws. Because the fields are fixed at construction, one binding always refers to
 * the views of a single inflated tree and is not updated if that tree changes later.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityMpinBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the AppCompat checkbox, so the view with this ID must be that class or a subclass;
   * findChildViewById's generic result is cast on assignment, and any other class fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox ChkShowPasswordMPIN;

  @NonNull
  public final Button CmdAgencyAddMPIN;

  @NonNull
  public final Button CmdAgencyCloseMPIN;

  /**
   * The EditText fields are the live widgets, not snapshots: reading their text through this
   * binding always reflects what is currently on screen.
   */
  @NonNull
  public final EditText TxtAgencyCodeMPIN;

  @NonNull
  public final EditText TxtAgencyNameMPIN;

  @NonNull
  public final EditText TxtAgencySrNo;

  @NonNull
  public final EditText TxtDOBMPIN;

  @NonNull
  public final EditText TxtMPINMPIN;

  @NonNull
  public final EditText TxtPasswordMPIN;

  @NonNull
  public final TextView lblAgencyCode;

  @NonNull
  public final TextView lblAgencyName;

  @NonNull
  public final TextView lblDOB;

  @NonNull
  public final TextView lblMPIN;

  @NonNull
  public final TextView lblPassword;

  @NonNull
  public final LinearLayout lnrMPINNotice;

  @NonNull
  public final LinearLayout lnrMix;

  /**
   * bind is the only caller and passes arguments in field-declaration order; six parameters share
   * the EditText type and five the TextView type, so a swapped pair would still compile and
   * silently bind the wrong widget.
   */
  private ActivityMpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox ChkShowPasswordMPIN, @NonNull Button CmdAgencyAddMPIN,
      @NonNull Button CmdAgencyCloseMPIN, @NonNull EditText TxtAgencyCodeMPIN,
      @NonNull EditText TxtAgencyNameMPIN, @NonNull EditText TxtAgencySrNo,
      @NonNull EditText TxtDOBMPIN, @NonNull EditText TxtMPINMPIN, @NonNull EditText TxtPasswordMPIN,
      @NonNull TextView lblAgencyCode, @NonNull TextView lblAgencyName, @NonNull TextView lblDOB,
      @NonNull TextView lblMPIN, @NonNull TextView lblPassword, @NonNull LinearLayout lnrMPINNotice,
      @NonNull LinearLayout lnrMix) {
    this.rootView = rootView;
    this.ChkShowPasswordMPIN = ChkShowPasswordMPIN;
    this.CmdAgencyAddMPIN = CmdAgencyAddMPIN;
    this.CmdAgencyCloseMPIN = CmdAgencyCloseMPIN;
    this.TxtAgencyCodeMPIN = TxtAgencyCodeMPIN;
    this.TxtAgencyNameMPIN = TxtAgencyNameMPIN;
    this.TxtAgencySrNo = TxtAgencySrNo;
    this.TxtDOBMPIN = TxtDOBMPIN;
    this.TxtMPINMPIN = TxtMPINMPIN;
    this.TxtPasswordMPIN = TxtPasswordMPIN;
    this.lblAgencyCode = lblAgencyCode;
    this.lblAgencyName = lblAgencyName;
    this.lblDOB = lblDOB;
    this.lblMPIN = lblMPIN;
    this.lblPassword = lblPassword;
    this.lnrMPINNotice = lnrMPINNotice;
    this.lnrMix = lnrMix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; layout params declared on the root in XML are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; were it true, inflate
    // would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_mpin, parent, false);
    // When attachToParent is true, parent is dereferenced here, so a non-null parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its ID in id first, and a null result breaks out of this block. For
    // example, if TxtDOBMPIN and lblMPIN were both absent, the search stops at TxtDOBMPIN, the
    // seventh check, and id keeps that ID for the exception below.
    missingId: {
      id = R.id.ChkShowPasswordMPIN;
      AppCompatCheckBox ChkShowPasswordMPIN = ViewBindings.findChildViewById(rootView, id);
      if (ChkShowPasswordMPIN == null) {
        break missingId;
      }

      id = R.id.CmdAgencyAddMPIN;
      Button CmdAgencyAddMPIN = ViewBindings.findChildViewById(rootView, id);
      if (CmdAgencyAddMPIN == null) {
        break missingId;
      }

      id = R.id.CmdAgencyCloseMPIN;
      Button CmdAgencyCloseMPIN = ViewBindings.findChildViewById(rootView, id);
      if (CmdAgencyCloseMPIN == null) {
        break missingId;
      }

      id = R.id.TxtAgencyCodeMPIN;
      EditText TxtAgencyCodeMPIN = ViewBindings.findChildViewById(rootView, id);
      if (TxtAgencyCodeMPIN == null) {
        break missingId;
      }

      id = R.id.TxtAgencyNameMPIN;
      EditText TxtAgencyNameMPIN = ViewBindings.findChildViewById(rootView, id);
      if (TxtAgencyNameMPIN == null) {
        break missingId;
      }

      id = R.id.TxtAgencySrNo;
      EditText TxtAgencySrNo = ViewBindings.findChildViewById(rootView, id);
      if (TxtAgencySrNo == null) {
        break missingId;
      }

      id = R.id.TxtDOBMPIN;
      EditText TxtDOBMPIN = ViewBindings.findChildViewById(rootView, id);
      if (TxtDOBMPIN == null) {
        break missingId;
      }

      id = R.id.TxtMPINMPIN;
      EditText TxtMPINMPIN = ViewBindings.findChildViewById(rootView, id);
      if (TxtMPINMPIN == null) {
        break missingId;
      }

      id = R.id.TxtPasswordMPIN;
      EditText TxtPasswordMPIN = ViewBindings.findChildViewById(rootView, id);
      if (TxtPasswordMPIN == null) {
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

      id = R.id.lblMPIN;
      TextView lblMPIN = ViewBindings.findChildViewById(rootView, id);
      if (lblMPIN == null) {
        break missingId;
      }

      id = R.id.lblPassword;
      TextView lblPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblPassword == null) {
        break missingId;
      }

      id = R.id.lnrMPINNotice;
      LinearLayout lnrMPINNotice = ViewBindings.findChildViewById(rootView, id);
      if (lnrMPINNotice == null) {
        break missingId;
      }

      id = R.id.lnrMix;
      LinearLayout lnrMix = ViewBindings.findChildViewById(rootView, id);
      if (lnrMix == null) {
        break missingId;
      }

      // Reached only after all sixteen views were found; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ActivityMpinBinding((ConstraintLayout) rootView, ChkShowPasswordMPIN, CmdAgencyAddMPIN,
          CmdAgencyCloseMPIN, TxtAgencyCodeMPIN, TxtAgencyNameMPIN, TxtAgencySrNo, TxtDOBMPIN,
          TxtMPINMPIN, TxtPasswordMPIN, lblAgencyCode, lblAgencyName, lblDOB, lblMPIN, lblPassword,
          lnrMPINNotice, lnrMix);
    }
    // The message carries the full resource name, for example "in.co.lanleto.smartguru:id/lnrMix".
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole: no partially filled ActivityMpinBinding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
