/*
 * Binds the activity_bmi layout to typed view references. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up 29 required child views by id in a fixed
 * order, then gives them to the private constructor together with the root, cast to
 * ConstraintLayout. Callers then reach each widget through a final field instead of calling
 * findViewById again. Because the constructor is private, bind is the only way to get an instance:
 * it either returns a binding with every field filled or throws, so no half-filled binding ever
 * exists.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityBmiBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgnormal;

  @NonNull
  public final LinearLayout lnrans;

  @NonNull
  public final LinearLayout lnrtop;

  @NonNull
  public final Spinner spnbmigender;

  @NonNull
  public final Spinner spnbmiheight;

  @NonNull
  public final TextView txtBMI;

  /**
   * txtbmiage, txtbmift, txtbmiinch and txtbmiweight are the binding's only EditText fields. Every
   * other field is a TextView, Spinner, LinearLayout or ImageView.
   */
  @NonNull
  public final EditText txtbmiage;

  @NonNull
  public final TextView txtbmicat;

  /**
   * txtbmicat1 to txtbmicat8 and txtbmicats1 to txtbmicats8 are two runs of eight TextViews, each
   * bound on its own. Adding a ninth needs a new field, constructor parameter, assignment and
   * lookup in bind.
   */
  @NonNull
  public final TextView txtbmicat1;

  @NonNull
  public final TextView txtbmicat2;

  @NonNull
  public final TextView txtbmicat3;

  @NonNull
  public final TextView txtbmicat4;

  @NonNull
  public final TextView txtbmicat5;

  @NonNull
  public final TextView txtbmicat6;

  @NonNull
  public final TextView txtbmicat7;

  @NonNull
  public final TextView txtbmicat8;

  @NonNull
  public final TextView txtbmicats1;

  @NonNull
  public final TextView txtbmicats2;

  @NonNull
  public final TextView txtbmicats3;

  @NonNull
  public final TextView txtbmicats4;

  @NonNull
  public final TextView txtbmicats5;

  @NonNull
  public final TextView txtbmicats6;

  @NonNull
  public final TextView txtbmicats7;

  @NonNull
  public final TextView txtbmicats8;

  @NonNull
  public final TextView txtbmicatwt;

  @NonNull
  public final EditText txtbmift;

  @NonNull
  public final EditText txtbmiinch;

  @NonNull
  public final TextView txtbminormalwt;

  @NonNull
  public final EditText txtbmiweight;

  /**
   * Arguments arrive in the order bind looked them up, and each is already non-null, so the
   * constructor only stores them. Many parameters share a type, so swapping two of them, such as
   * txtbmicat3 and txtbmicats3, would still compile but would wire a field to the wrong widget.
   */
  private ActivityBmiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgnormal,
      @NonNull LinearLayout lnrans, @NonNull LinearLayout lnrtop, @NonNull Spinner spnbmigender,
      @NonNull Spinner spnbmiheight, @NonNull TextView txtBMI, @NonNull EditText txtbmiage,
      @NonNull TextView txtbmicat, @NonNull TextView txtbmicat1, @NonNull TextView txtbmicat2,
      @NonNull TextView txtbmicat3, @NonNull TextView txtbmicat4, @NonNull TextView txtbmicat5,
      @NonNull TextView txtbmicat6, @NonNull TextView txtbmicat7, @NonNull TextView txtbmicat8,
      @NonNull TextView txtbmicats1, @NonNull TextView txtbmicats2, @NonNull TextView txtbmicats3,
      @NonNull TextView txtbmicats4, @NonNull TextView txtbmicats5, @NonNull TextView txtbmicats6,
      @NonNull TextView txtbmicats7, @NonNull TextView txtbmicats8, @NonNull TextView txtbmicatwt,
      @NonNull EditText txtbmift, @NonNull EditText txtbmiinch, @NonNull TextView txtbminormalwt,
      @NonNull EditText txtbmiweight) {
    this.rootView = rootView;
    this.imgnormal = imgnormal;
    this.lnrans = lnrans;
    this.lnrtop = lnrtop;
    this.spnbmigender = spnbmigender;
    this.spnbmiheight = spnbmiheight;
    this.txtBMI = txtBMI;
    this.txtbmiage = txtbmiage;
    this.txtbmicat = txtbmicat;
    this.txtbmicat1 = txtbmicat1;
    this.txtbmicat2 = txtbmicat2;
    this.txtbmicat3 = txtbmicat3;
    this.txtbmicat4 = txtbmicat4;
    this.txtbmicat5 = txtbmicat5;
    this.txtbmicat6 = txtbmicat6;
    this.txtbmicat7 = txtbmicat7;
    this.txtbmicat8 = txtbmicat8;
    this.txtbmicats1 = txtbmicats1;
    this.txtbmicats2 = txtbmicats2;
    this.txtbmicats3 = txtbmicats3;
    this.txtbmicats4 = txtbmicats4;
    this.txtbmicats5 = txtbmicats5;
    this.txtbmicats6 = txtbmicats6;
    this.txtbmicats7 = txtbmicats7;
    this.txtbmicats8 = txtbmicats8;
    this.txtbmicatwt = txtbmicatwt;
    this.txtbmift = txtbmift;
    this.txtbmiinch = txtbmiinch;
    this.txtbminormalwt = txtbminormalwt;
    this.txtbmiweight = txtbmiweight;
  }

  /**
   * Returns the same root that was passed to bind. ViewBinding declares View here; this override
   * narrows it to ConstraintLayout, so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached to anything nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given, so this call returns
    // the layout's own root rather than the parent. The parent only supplies layout params;
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_bmi, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException, so a
      // caller that asks for attachment must pass a parent.
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. The root must be a ConstraintLayout, but the cast sits
   * in the return statement, so a wrong root type only shows up as a ClassCastException after all
   * 29 lookups have succeeded.
   */
  @NonNull
  public static ActivityBmiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, and that is what lets the code after the block name the right
      // view. A lookup added without this assignment would report the previous view's name
      // instead.
      id = R.id.imgnormal;
      ImageView imgnormal = ViewBindings.findChildViewById(rootView, id);
      if (imgnormal == null) {
        break missingId;
      }

      id = R.id.lnrans;
      LinearLayout lnrans = ViewBindings.findChildViewById(rootView, id);
      if (lnrans == null) {
        break missingId;
      }

      id = R.id.lnrtop;
      LinearLayout lnrtop = ViewBindings.findChildViewById(rootView, id);
      if (lnrtop == null) {
        break missingId;
      }

      id = R.id.spnbmigender;
      // The assignment to a typed local checks the view's class, so if the layout puts this id on
      // something other than a Spinner, it throws ClassCastException rather than breaking out of
      // the block.
      Spinner spnbmigender = ViewBindings.findChildViewById(rootView, id);
      if (spnbmigender == null) {
        break missingId;
      }

      id = R.id.spnbmiheight;
      Spinner spnbmiheight = ViewBindings.findChildViewById(rootView, id);
      if (spnbmiheight == null) {
        break missingId;
      }

      id = R.id.txtBMI;
      TextView txtBMI = ViewBindings.findChildViewById(rootView, id);
      if (txtBMI == null) {
        break missingId;
      }

      id = R.id.txtbmiage;
      EditText txtbmiage = ViewBindings.findChildViewById(rootView, id);
      if (txtbmiage == null) {
        break missingId;
      }

      id = R.id.txtbmicat;
      TextView txtbmicat = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicat == null) {
        break missingId;
      }

      id = R.id.txtbmicat1;
      TextView txtbmicat1 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicat1 == null) {
        break missingId;
      }

      id = R.id.txtbmicat2;
      TextView txtbmicat2 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicat2 == null) {
        break missingId;
      }

      id = R.id.txtbmicat3;
      TextView txtbmicat3 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicat3 == null) {
        break missingId;
      }

      id = R.id.txtbmicat4;
      TextView txtbmicat4 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicat4 == null) {
        break missingId;
      }

      id = R.id.txtbmicat5;
      TextView txtbmicat5 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicat5 == null) {
        break missingId;
      }

      id = R.id.txtbmicat6;
      TextView txtbmicat6 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicat6 == null) {
        break missingId;
      }

      id = R.id.txtbmicat7;
      TextView txtbmicat7 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicat7 == null) {
        break missingId;
      }

      id = R.id.txtbmicat8;
      TextView txtbmicat8 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicat8 == null) {
        break missingId;
      }

      id = R.id.txtbmicats1;
      TextView txtbmicats1 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicats1 == null) {
        break missingId;
      }

      id = R.id.txtbmicats2;
      TextView txtbmicats2 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicats2 == null) {
        break missingId;
      }

      id = R.id.txtbmicats3;
      TextView txtbmicats3 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicats3 == null) {
        break missingId;
      }

      id = R.id.txtbmicats4;
      TextView txtbmicats4 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicats4 == null) {
        break missingId;
      }

      id = R.id.txtbmicats5;
      TextView txtbmicats5 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicats5 == null) {
        break missingId;
      }

      id = R.id.txtbmicats6;
      TextView txtbmicats6 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicats6 == null) {
        break missingId;
      }

      id = R.id.txtbmicats7;
      TextView txtbmicats7 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicats7 == null) {
        break missingId;
      }

      id = R.id.txtbmicats8;
      TextView txtbmicats8 = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicats8 == null) {
        break missingId;
      }

      id = R.id.txtbmicatwt;
      TextView txtbmicatwt = ViewBindings.findChildViewById(rootView, id);
      if (txtbmicatwt == null) {
        break missingId;
      }

      id = R.id.txtbmift;
      EditText txtbmift = ViewBindings.findChildViewById(rootView, id);
      if (txtbmift == null) {
        break missingId;
      }

      id = R.id.txtbmiinch;
      EditText txtbmiinch = ViewBindings.findChildViewById(rootView, id);
      if (txtbmiinch == null) {
        break missingId;
      }

      id = R.id.txtbminormalwt;
      TextView txtbminormalwt = ViewBindings.findChildViewById(rootView, id);
      if (txtbminormalwt == null) {
        break missingId;
      }

      id = R.id.txtbmiweight;
      EditText txtbmiweight = ViewBindings.findChildViewById(rootView, id);
      if (txtbmiweight == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Since this return leaves the method, the
      // block can only fall through to the code below by a break.
      return new ActivityBmiBinding((ConstraintLayout) rootView, imgnormal, lnrans, lnrtop,
          spnbmigender, spnbmiheight, txtBMI, txtbmiage, txtbmicat, txtbmicat1, txtbmicat2,
          txtbmicat3, txtbmicat4, txtbmicat5, txtbmicat6, txtbmicat7, txtbmicat8, txtbmicats1,
          txtbmicats2, txtbmicats3, txtbmicats4, txtbmicats5, txtbmicats6, txtbmicats7,
          txtbmicats8, txtbmicatwt, txtbmift, txtbmiinch, txtbminormalwt, txtbmiweight);
    }
    // id still holds the lookup that broke the block, so the message names it, e.g. "Missing
    // required view with ID: in.co.lanleto.smartguru:id/lnrans" when lnrans is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception means the layout and the binding disagree; for example, a layout
    // without txtbmiweight fails here on the last lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
