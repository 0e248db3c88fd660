/*
 * Wraps the view tree of the activity_club_benefits layout and holds typed references to 28 of its
 * descendants: TextViews Txt1 to Txt26, the TextView TxtClubHeards and the RelativeLayout header.
 * Both inflate methods end in bind, and bind can also be called on a root that is already
 * inflated. bind looks up every view by id in a fixed order and passes them all to the private
 * constructor, so a binding exists only when each lookup succeeded.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityClubBenefitsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout instead
   * of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Txt fields follow the string order of their names (Txt1, Txt10 to Txt19, Txt2, Txt20 to
   * Txt26, then Txt3 to Txt9), and the constructor parameters and bind's lookups use the same
   * order. A new view has to go into the same slot in all three places.
   */
  @NonNull
  public final TextView Txt1;

  @NonNull
  public final TextView Txt10;

  @NonNull
  public final TextView Txt11;

  @NonNull
  public final TextView Txt12;

  @NonNull
  public final TextView Txt13;

  @NonNull
  public final TextView Txt14;

  @NonNull
  public final TextView Txt15;

  @NonNull
  public final TextView Txt16;

  @NonNull
  public final TextView Txt17;

  @NonNull
  public final TextView Txt18;

  @NonNull
  public final TextView Txt19;

  @NonNull
  public final TextView Txt2;

  @NonNull
  public final TextView Txt20;

  @NonNull
  public final TextView Txt21;

  @NonNull
  public final TextView Txt22;

  @NonNull
  public final TextView Txt23;

  @NonNull
  public final TextView Txt24;

  @NonNull
  public final TextView Txt25;

  @NonNull
  public final TextView Txt26;

  @NonNull
  public final TextView Txt3;

  @NonNull
  public final TextView Txt4;

  @NonNull
  public final TextView Txt5;

  @NonNull
  public final TextView Txt6;

  @NonNull
  public final TextView Txt7;

  @NonNull
  public final TextView Txt8;

  @NonNull
  public final TextView Txt9;

  @NonNull
  public final TextView TxtClubHeards;

  /**
   * If the view with id header is not a RelativeLayout, the typed assignment in bind throws a
   * ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final RelativeLayout header;

  /**
   * Takes rootView plus 28 views by position. Because 27 of them are TextViews, two swapped
   * arguments still compile and would bind each field to the other's view.
   */
  private ActivityClubBenefitsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Txt1,
      @NonNull TextView Txt10, @NonNull TextView Txt11, @NonNull TextView Txt12,
      @NonNull TextView Txt13, @NonNull TextView Txt14, @NonNull TextView Txt15,
      @NonNull TextView Txt16, @NonNull TextView Txt17, @NonNull TextView Txt18,
      @NonNull TextView Txt19, @NonNull TextView Txt2, @NonNull TextView Txt20,
      @NonNull TextView Txt21, @NonNull TextView Txt22, @NonNull TextView Txt23,
      @NonNull TextView Txt24, @NonNull TextView Txt25, @NonNull TextView Txt26,
      @NonNull TextView Txt3, @NonNull TextView Txt4, @NonNull TextView Txt5,
      @NonNull TextView Txt6, @NonNull TextView Txt7, @NonNull TextView Txt8,
      @NonNull TextView Txt9, @NonNull TextView TxtClubHeards,
      @NonNull RelativeLayout header) {
    this.rootView = rootView;
    this.Txt1 = Txt1;
    this.Txt10 = Txt10;
    this.Txt11 = Txt11;
    this.Txt12 = Txt12;
    this.Txt13 = Txt13;
    this.Txt14 = Txt14;
    this.Txt15 = Txt15;
    this.Txt16 = Txt16;
    this.Txt17 = Txt17;
    this.Txt18 = Txt18;
    this.Txt19 = Txt19;
    this.Txt2 = Txt2;
    this.Txt20 = Txt20;
    this.Txt21 = Txt21;
    this.Txt22 = Txt22;
    this.Txt23 = Txt23;
    this.Txt24 = Txt24;
    this.Txt25 = Txt25;
    this.Txt26 = Txt26;
    this.Txt3 = Txt3;
    this.Txt4 = Txt4;
    this.Txt5 = Txt5;
    this.Txt6 = Txt6;
    this.Txt7 = Txt7;
    this.Txt8 = Txt8;
    this.Txt9 = Txt9;
    this.TxtClubHeards = TxtClubHeards;
    this.header = header;
  }

  /**
   * Returns the same ConstraintLayout on every call, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityClubBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the inflater returns the layout's own root and not the parent. A
    // given parent only supplies layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_club_benefits, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // A layout that lacks any required id fails here with a NullPointerException from bind.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but that cast happens only after all lookups have passed.
   */
  @NonNull
  public static ActivityClubBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed check jumps to the code after this labeled block, with id still holding the id
    // just tried. For example, if Txt1 is found but Txt10 is not, the block is left at the second
    // check and Txt10 is reported. Txt11 onward are never looked up.
    missingId: {
      id = R.id.Txt1;
      TextView Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (Txt1 == null) {
        break missingId;
      }

      id = R.id.Txt10;
      TextView Txt10 = ViewBindings.findChildViewById(rootView, id);
      if (Txt10 == null) {
        break missingId;
      }

      id = R.id.Txt11;
      TextView Txt11 = ViewBindings.findChildViewById(rootView, id);
      if (Txt11 == null) {
        break missingId;
      }

      id = R.id.Txt12;
      TextView Txt12 = ViewBindings.findChildViewById(rootView, id);
      if (Txt12 == null) {
        break missingId;
      }

      id = R.id.Txt13;
      TextView Txt13 = ViewBindings.findChildViewById(rootView, id);
      if (Txt13 == null) {
        break missingId;
      }

      id = R.id.Txt14;
      TextView Txt14 = ViewBindings.findChildViewById(rootView, id);
      if (Txt14 == null) {
        break missingId;
      }

      id = R.id.Txt15;
      TextView Txt15 = ViewBindings.findChildViewById(rootView, id);
      if (Txt15 == null) {
        break missingId;
      }

      id = R.id.Txt16;
      TextView Txt16 = ViewBindings.findChildViewById(rootView, id);
      if (Txt16 == null) {
        break missingId;
      }

      id = R.id.Txt17;
      TextView Txt17 = ViewBindings.findChildViewById(rootView, id);
      if (Txt17 == null) {
        break missingId;
      }

      id = R.id.Txt18;
      TextView Txt18 = ViewBindings.findChildViewById(rootView, id);
      if (Txt18 == null) {
        break missingId;
      }

      id = R.id.Txt19;
      TextView Txt19 = ViewBindings.findChildViewById(rootView, id);
      if (Txt19 == null) {
        break missingId;
      }

      id = R.id.Txt2;
      TextView Txt2 = ViewBindings.findChildViewById(rootView, id);
      if (Txt2 == null) {
        break missingId;
      }

      id = R.id.Txt20;
      TextView Txt20 = ViewBindings.findChildViewById(rootView, id);
      if (Txt20 == null) {
        break missingId;
      }

      id = R.id.Txt21;
      TextView Txt21 = ViewBindings.findChildViewById(rootView, id);
      if (Txt21 == null) {
        break missingId;
      }

      id = R.id.Txt22;
      TextView Txt22 = ViewBindings.findChildViewById(rootView, id);
      if (Txt22 == null) {
        break missingId;
      }

      id = R.id.Txt23;
      TextView Txt23 = ViewBindings.findChildViewById(rootView, id);
      if (Txt23 == null) {
        break missingId;
      }

      id = R.id.Txt24;
      TextView Txt24 = ViewBindings.findChildViewById(rootView, id);
      if (Txt24 == null) {
        break missingId;
      }

      id = R.id.Txt25;
      TextView Txt25 = ViewBindings.findChildViewById(rootView, id);
      if (Txt25 == null) {
        break missingId;
      }

      id = R.id.Txt26;
      TextView Txt26 = ViewBindings.findChildViewById(rootView, id);
      if (Txt26 == null) {
        break missingId;
      }

      id = R.id.Txt3;
      TextView Txt3 = ViewBindings.findChildViewById(rootView, id);
      if (Txt3 == null) {
        break missingId;
      }

      id = R.id.Txt4;
      TextView Txt4 = ViewBindings.findChildViewById(rootView, id);
      if (Txt4 == null) {
        break missingId;
      }

      id = R.id.Txt5;
      TextView Txt5 = ViewBindings.findChildViewById(rootView, id);
      if (Txt5 == null) {
        break missingId;
      }

      id = R.id.Txt6;
      TextView Txt6 = ViewBindings.findChildViewById(rootView, id);
      if (Txt6 == null) {
        break missingId;
      }

      id = R.id.Txt7;
      TextView Txt7 = ViewBindings.findChildViewById(rootView, id);
      if (Txt7 == null) {
        break missingId;
      }

      id = R.id.Txt8;
      TextView Txt8 = ViewBindings.findChildViewById(rootView, id);
      if (Txt8 == null) {
        break missingId;
      }

      id = R.id.Txt9;
      TextView Txt9 = ViewBindings.findChildViewById(rootView, id);
      if (Txt9 == null) {
        break missingId;
      }

      id = R.id.TxtClubHeards;
      TextView TxtClubHeards = ViewBindings.findChildViewById(rootView, id);
      if (TxtClubHeards == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all 28 lookups
      // have succeeded.
      return new ActivityClubBenefitsBinding((ConstraintLayout) rootView, Txt1, Txt10, Txt11, Txt12,
          Txt13, Txt14, Txt15, Txt16, Txt17, Txt18, Txt19, Txt2, Txt20, Txt21, Txt22, Txt23, Txt24,
          Txt25, Txt26, Txt3, Txt4, Txt5, Txt6, Txt7, Txt8, Txt9, TxtClubHeards, header);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/Txt10, so the message names the id and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
