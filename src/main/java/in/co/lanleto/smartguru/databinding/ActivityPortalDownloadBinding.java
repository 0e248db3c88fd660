/*
 * Gives typed access to the activity_portal_download layout, which holds a Spinner, a set of
 * Buttons and the LinearLayout that contains them. inflate inflates the layout and calls bind, and
 * bind resolves each view by ID. Only when every view is found does it build the immutable holder;
 * otherwise it throws with the missing ID's name.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

/**
 * Built only through bind because the constructor is private; the fields are public final and set
 * once.
 */
public final class ActivityPortalDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner CboAgency;

  @NonNull
  public final Button CmdAddress;

  @NonNull
  public final Button CmdClose;

  @NonNull
  public final Button CmdMobile;

  @NonNull
  public final Button CmdNEFTDeath;

  @NonNull
  public final Button CmdNEFTMaturity;

  @NonNull
  public final Button CmdNEFTSB;

  @NonNull
  public final Button CmdNewAgency;

  @NonNull
  public final Button CmdNewBusiness;

  @NonNull
  public final LinearLayout lnrButtons;

  /**
   * The Button parameters all share one type, so their order must stay in step with the call in
   * bind or fields would hold the wrong buttons without any compile error.
   */
  private ActivityPortalDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner CboAgency, @NonNull Button CmdAddress, @NonNull Button CmdClose,
      @NonNull Button CmdMobile, @NonNull Button CmdNEFTDeath, @NonNull Button CmdNEFTMaturity,
      @NonNull Button CmdNEFTSB, @NonNull Button CmdNewAgency, @NonNull Button CmdNewBusiness,
      @NonNull LinearLayout lnrButtons) {
    this.rootView = rootView;
    this.CboAgency = CboAgency;
    this.CmdAddress = CmdAddress;
    this.CmdClose = CmdClose;
    this.CmdMobile = CmdMobile;
    this.CmdNEFTDeath = CmdNEFTDeath;
    this.CmdNEFTMaturity = CmdNEFTMaturity;
    this.CmdNEFTSB = CmdNEFTSB;
    this.CmdNewAgency = CmdNewAgency;
    this.CmdNewBusiness = CmdNewBusiness;
    this.lnrButtons = lnrButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortalDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortalDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root. Attaching is done manually, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_portal_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortalDownloadBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // id survives the block so the code after it knows which lookup broke out. For example, a
    // layout lacking CmdMobile breaks out with id equal to R.id.CmdMobile after three successful
    // lookups.
    missingId: {
      id = R.id.CboAgency;
      Spinner CboAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboAgency == null) {
        break missingId;
      }

      id = R.id.CmdAddress;
      Button CmdAddress = ViewBindings.findChildViewById(rootView, id);
      if (CmdAddress == null) {
        break missingId;
      }

      id = R.id.CmdClose;
      Button CmdClose = ViewBindings.findChildViewById(rootView, id);
      if (CmdClose == null) {
        break missingId;
      }

      id = R.id.CmdMobile;
      Button CmdMobile = ViewBindings.findChildViewById(rootView, id);
      if (CmdMobile == null) {
        break missingId;
      }

      id = R.id.CmdNEFTDeath;
      Button CmdNEFTDeath = ViewBindings.findChildViewById(rootView, id);
      if (CmdNEFTDeath == null) {
        break missingId;
      }

      id = R.id.CmdNEFTMaturity;
      Button CmdNEFTMaturity = ViewBindings.findChildViewById(rootView, id);
      if (CmdNEFTMaturity == null) {
        break missingId;
      }

      id = R.id.CmdNEFTSB;
      Button CmdNEFTSB = ViewBindings.findChildViewById(rootView, id);
      if (CmdNEFTSB == null) {
        break missingId;
      }

      id = R.id.CmdNewAgency;
      Button CmdNewAgency = ViewBindings.findChildViewById(rootView, id);
      if (CmdNewAgency == null) {
        break missingId;
      }

      id = R.id.CmdNewBusiness;
      Button CmdNewBusiness = ViewBindings.findChildViewById(rootView, id);
      if (CmdNewBusiness == null) {
        break missingId;
      }

      id = R.id.lnrButtons;
      LinearLayout lnrButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnrButtons == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a layout root that is not a ConstraintLayout
      // fails this cast.
      return new ActivityPortalDownloadBinding((ConstraintLayout) rootView, CboAgency, CmdAddress,
          CmdClose, CmdMobile, CmdNEFTDeath, CmdNEFTMaturity, CmdNEFTSB, CmdNewAgency,
          CmdNewBusiness, lnrButtons);
    }
    // Turns the failing numeric ID into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
