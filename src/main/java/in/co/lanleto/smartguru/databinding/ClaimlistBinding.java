/*
 * Gives typed access to the claimlist layout, whose LinearLayout root holds 34 required child
 * views: one CircleImageView, 23 TextViews and 10 nested LinearLayouts. Either inflate overload,
 * or a direct call to bind on a tree built elsewhere, runs one lookup per id in field order and
 * stops at the first id not found, so a binding exists only when every view is present. The
 * finished object just carries those references and reads or writes no text itself. The caller
 * fills the TextViews and sets the image through the public fields, and getRoot hands back the
 * same LinearLayout to add to a screen or list.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.co.lanleto.smartguru.R;

/**
 * Each instance is tied to the single view tree passed to bind; because all fields are final,
 * binding another tree needs a new instance.
 */
public final class ClaimlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so when it is absent the exception names it even if later views are
   * missing as well.
   */
  @NonNull
  public final CircleImageView ImgPolPhotoClaim;

  /**
   * InsuredNameClaim, PolicyNoClaim and the Txt-prefixed TextViews below are distinct views of the
   * same type. Nothing in this class sets or clears their text, so each keeps whatever the layout
   * or the last caller put there.
   */
  @NonNull
  public final TextView InsuredNameClaim;

  @NonNull
  public final TextView PolicyNoClaim;

  @NonNull
  public final TextView TxtClaimAmt;

  @NonNull
  public final TextView TxtClaimNEFTStatus;

  @NonNull
  public final TextView TxtClaimPaidAmt;

  @NonNull
  public final TextView TxtClaimPaidDate;

  @NonNull
  public final TextView TxtClaimPayDate;

  @NonNull
  public final TextView TxtClaimStatus;

  @NonNull
  public final TextView TxtPolAddressClaim;

  @NonNull
  public final TextView TxtPolPlanClaim;

  @NonNull
  public final TextView TxtPolTermClaim;

  /**
   * The twelve lbl-prefixed TextViews are bound the same way as the Txt ones. The binding draws no
   * link between any lbl view and any Txt view, so pairing them is left to the layout and the
   * caller.
   */
  @NonNull
  public final TextView lblClaimAmt;

  @NonNull
  public final TextView lblClaimNEFTStatus;

  @NonNull
  public final TextView lblClaimPaidAmt;

  @NonNull
  public final TextView lblDOC;

  @NonNull
  public final TextView lblFup;

  @NonNull
  public final TextView lblPaidDate;

  @NonNull
  public final TextView lblPolAgCd;

  @NonNull
  public final TextView lblPolDOCClaim;

  @NonNull
  public final TextView lblPolFmlyCd;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblTerm;

  @NonNull
  public final TextView lblsPlan;

  /**
   * The ten LinearLayout fields are nested containers, distinct from rootView even though they
   * share its type; changing one, such as its visibility, acts on every child it holds.
   */
  @NonNull
  public final LinearLayout lnr1;

  @NonNull
  public final LinearLayout lnr2;

  @NonNull
  public final LinearLayout lnr3;

  @NonNull
  public final LinearLayout lnr4;

  @NonNull
  public final LinearLayout lnr7;

  @NonNull
  public final LinearLayout lnr9;

  @NonNull
  public final LinearLayout lnrFA;

  @NonNull
  public final LinearLayout lnrPolDtls;

  @NonNull
  public final LinearLayout lnrline;

  @NonNull
  public final LinearLayout lnrtop;

  /**
   * Private, so instances come only from bind, which guarantees no field is null. The 34 view
   * arguments after rootView are positional, and 33 of them are TextViews or LinearLayouts that
   * share a type with others. Reordering these parameters or the call at the end of bind would
   * still compile but would silently swap views.
   */
  private ClaimlistBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ImgPolPhotoClaim, @NonNull TextView InsuredNameClaim,
      @NonNull TextView PolicyNoClaim, @NonNull TextView TxtClaimAmt,
      @NonNull TextView TxtClaimNEFTStatus, @NonNull TextView TxtClaimPaidAmt,
      @NonNull TextView TxtClaimPaidDate, @NonNull TextView TxtClaimPayDate,
      @NonNull TextView TxtClaimStatus, @NonNull TextView TxtPolAddressClaim,
      @NonNull TextView TxtPolPlanClaim, @NonNull TextView TxtPolTermClaim,
      @NonNull TextView lblClaimAmt, @NonNull TextView lblClaimNEFTStatus,
      @NonNull TextView lblClaimPaidAmt, @NonNull TextView lblDOC, @NonNull TextView lblFup,
      @NonNull TextView lblPaidDate, @NonNull TextView lblPolAgCd,
      @NonNull TextView lblPolDOCClaim, @NonNull TextView lblPolFmlyCd,
      @NonNull TextView lblStatus, @NonNull TextView lblTerm, @NonNull TextView lblsPlan,
      @NonNull LinearLayout lnr1, @NonNull LinearLayout lnr2, @NonNull LinearLayout lnr3,
      @NonNull LinearLayout lnr4, @NonNull LinearLayout lnr7, @NonNull LinearLayout lnr9,
      @NonNull LinearLayout lnrFA, @NonNull LinearLayout lnrPolDtls,
      @NonNull LinearLayout lnrline, @NonNull LinearLayout lnrtop) {
    this.rootView = rootView;
    this.ImgPolPhotoClaim = ImgPolPhotoClaim;
    this.InsuredNameClaim = InsuredNameClaim;
    this.PolicyNoClaim = PolicyNoClaim;
    this.TxtClaimAmt = TxtClaimAmt;
    this.TxtClaimNEFTStatus = TxtClaimNEFTStatus;
    this.TxtClaimPaidAmt = TxtClaimPaidAmt;
    this.TxtClaimPaidDate = TxtClaimPaidDate;
    this.TxtClaimPayDate = TxtClaimPayDate;
    this.TxtClaimStatus = TxtClaimStatus;
    this.TxtPolAddressClaim = TxtPolAddressClaim;
    this.TxtPolPlanClaim = TxtPolPlanClaim;
    this.TxtPolTermClaim = TxtPolTermClaim;
    this.lblClaimAmt = lblClaimAmt;
    this.lblClaimNEFTStatus = lblClaimNEFTStatus;
    this.lblClaimPaidAmt = lblClaimPaidAmt;
    this.lblDOC = lblDOC;
    this.lblFup = lblFup;
    this.lblPaidDate = lblPaidDate;
    this.lblPolAgCd = lblPolAgCd;
    this.lblPolDOCClaim = lblPolDOCClaim;
    this.lblPolFmlyCd = lblPolFmlyCd;
    this.lblStatus = lblStatus;
    this.lblTerm = lblTerm;
    this.lblsPlan = lblsPlan;
    this.lnr1 = lnr1;
    this.lnr2 = lnr2;
    this.lnr3 = lnr3;
    this.lnr4 = lnr4;
    this.lnr7 = lnr7;
    this.lnr9 = lnr9;
    this.lnrFA = lnrFA;
    this.lnrPolDtls = lnrPolDtls;
    this.lnrline = lnrline;
    this.lnrtop = lnrtop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not any of the ten nested ones; this is the view to attach
    // to a parent or set as screen content.
    return rootView;
  }

  @NonNull
  public static ClaimlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params that match that
    // parent's type. attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.claimlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimlistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Assigning id before every lookup keeps the error accurate; if one assignment were dropped,
      // a failure at that step would report the previous view's name.
      id = R.id.ImgPolPhotoClaim;
      CircleImageView ImgPolPhotoClaim = ViewBindings.findChildViewById(rootView, id);
      if (ImgPolPhotoClaim == null) {
        break missingId;
      }

      id = R.id.InsuredNameClaim;
      TextView InsuredNameClaim = ViewBindings.findChildViewById(rootView, id);
      if (InsuredNameClaim == null) {
        break missingId;
      }

      id = R.id.PolicyNoClaim;
      TextView PolicyNoClaim = ViewBindings.findChildViewById(rootView, id);
      if (PolicyNoClaim == null) {
        break missingId;
      }

      id = R.id.TxtClaimAmt;
      TextView TxtClaimAmt = ViewBindings.findChildViewById(rootView, id);
      if (TxtClaimAmt == null) {
        break missingId;
      }

      id = R.id.TxtClaimNEFTStatus;
      TextView TxtClaimNEFTStatus = ViewBindings.findChildViewById(rootView, id);
      if (TxtClaimNEFTStatus == null) {
        break missingId;
      }

      id = R.id.TxtClaimPaidAmt;
      TextView TxtClaimPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (TxtClaimPaidAmt == null) {
        break missingId;
      }

      id = R.id.TxtClaimPaidDate;
      TextView TxtClaimPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtClaimPaidDate == null) {
        break missingId;
      }

      id = R.id.TxtClaimPayDate;
      TextView TxtClaimPayDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtClaimPayDate == null) {
        break missingId;
      }

      id = R.id.TxtClaimStatus;
      TextView TxtClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (TxtClaimStatus == null) {
        break missingId;
      }

      id = R.id.TxtPolAddressClaim;
      TextView TxtPolAddressClaim = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolAddressClaim == null) {
        break missingId;
      }

      id = R.id.TxtPolPlanClaim;
      TextView TxtPolPlanClaim = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolPlanClaim == null) {
        break missingId;
      }

      id = R.id.TxtPolTermClaim;
      TextView TxtPolTermClaim = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolTermClaim == null) {
        break missingId;
      }

      // The lookups switch here to the lbl-prefixed labels. The order only decides which missing
      // id is reported first; it does not change the result when all views are present.
      id = R.id.lblClaimAmt;
      TextView lblClaimAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblClaimAmt == null) {
        break missingId;
      }

      id = R.id.lblClaimNEFTStatus;
      TextView lblClaimNEFTStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblClaimNEFTStatus == null) {
        break missingId;
      }

      id = R.id.lblClaimPaidAmt;
      TextView lblClaimPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (lblClaimPaidAmt == null) {
        break missingId;
      }

      id = R.id.lblDOC;
      TextView lblDOC = ViewBindings.findChildViewById(rootView, id);
      if (lblDOC == null) {
        break missingId;
      }

      id = R.id.lblFup;
      TextView lblFup = ViewBindings.findChildViewById(rootView, id);
      if (lblFup == null) {
        break missingId;
      }

      id = R.id.lblPaidDate;
      TextView lblPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (lblPaidDate == null) {
        break missingId;
      }

      id = R.id.lblPolAgCd;
      TextView lblPolAgCd = ViewBindings.findChildViewById(rootView, id);
      if (lblPolAgCd == null) {
        break missingId;
      }

      id = R.id.lblPolDOCClaim;
      TextView lblPolDOCClaim = ViewBindings.findChildViewById(rootView, id);
      if (lblPolDOCClaim == null) {
        break missingId;
      }

      id = R.id.lblPolFmlyCd;
      TextView lblPolFmlyCd = ViewBindings.findChildViewById(rootView, id);
      if (lblPolFmlyCd == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lblTerm;
      TextView lblTerm = ViewBindings.findChildViewById(rootView, id);
      if (lblTerm == null) {
        break missingId;
      }

      id = R.id.lblsPlan;
      TextView lblsPlan = ViewBindings.findChildViewById(rootView, id);
      if (lblsPlan == null) {
        break missingId;
      }

      // The ten LinearLayout lookups come last, so a layout missing both a TextView and a
      // container reports the TextView.
      id = R.id.lnr1;
      LinearLayout lnr1 = ViewBindings.findChildViewById(rootView, id);
      if (lnr1 == null) {
        break missingId;
      }

      id = R.id.lnr2;
      LinearLayout lnr2 = ViewBindings.findChildViewById(rootView, id);
      if (lnr2 == null) {
        break missingId;
      }

      id = R.id.lnr3;
      LinearLayout lnr3 = ViewBindings.findChildViewById(rootView, id);
      if (lnr3 == null) {
        break missingId;
      }

      id = R.id.lnr4;
      LinearLayout lnr4 = ViewBindings.findChildViewById(rootView, id);
      if (lnr4 == null) {
        break missingId;
      }

      id = R.id.lnr7;
      LinearLayout lnr7 = ViewBindings.findChildViewById(rootView, id);
      if (lnr7 == null) {
        break missingId;
      }

      id = R.id.lnr9;
      LinearLayout lnr9 = ViewBindings.findChildViewById(rootView, id);
      if (lnr9 == null) {
        break missingId;
      }

      id = R.id.lnrFA;
      LinearLayout lnrFA = ViewBindings.findChildViewById(rootView, id);
      if (lnrFA == null) {
        break missingId;
      }

      id = R.id.lnrPolDtls;
      LinearLayout lnrPolDtls = ViewBindings.findChildViewById(rootView, id);
      if (lnrPolDtls == null) {
        break missingId;
      }

      id = R.id.lnrline;
      LinearLayout lnrline = ViewBindings.findChildViewById(rootView, id);
      if (lnrline == null) {
        break missingId;
      }

      // Last of the 34 lookups; getting past it means every required view was found.
      id = R.id.lnrtop;
      LinearLayout lnrtop = ViewBindings.findChildViewById(rootView, id);
      if (lnrtop == null) {
        break missingId;
      }

      // The cast requires the claimlist root to be a LinearLayout. Any other root type throws
      // ClassCastException here even though every child was found.
      return new ClaimlistBinding((LinearLayout) rootView, ImgPolPhotoClaim, InsuredNameClaim,
          PolicyNoClaim, TxtClaimAmt, TxtClaimNEFTStatus, TxtClaimPaidAmt, TxtClaimPaidDate,
          TxtClaimPayDate, TxtClaimStatus, TxtPolAddressClaim, TxtPolPlanClaim, TxtPolTermClaim,
          lblClaimAmt, lblClaimNEFTStatus, lblClaimPaidAmt, lblDOC, lblFup, lblPaidDate, lblPolAgCd,
          lblPolDOCClaim, lblPolFmlyCd, lblStatus, lblTerm, lblsPlan, lnr1, lnr2, lnr3, lnr4, lnr7,
          lnr9, lnrFA, lnrPolDtls, lnrline, lnrtop);
    }
    // Runs only after a break. getResourceName returns package:type/entry, so a missing lnrtop
    // gives Missing required view with ID: in.co.lanleto.smartguru:id/lnrtop. The thrown type is
    // NullPointerException, not a resource or state exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
