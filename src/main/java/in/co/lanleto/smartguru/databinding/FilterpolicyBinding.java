/*
 * Gives typed access to the filterpolicy layout's views: two buttons, two spinners, eleven check
 * boxes, twelve text fields in From/To pairs, and three containers, under a RelativeLayout root.
 * inflate builds the view tree and hands its root to bind; a caller may also call bind on a root
 * it already has. bind looks up all thirty children by id in a fixed order. It builds an instance
 * through the private constructor only when every one is found, and otherwise throws a
 * NullPointerException naming the first id that was missing. The instance holds only these final
 * references and does not read or change any view.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class FilterpolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton BtnFltrApply;

  @NonNull
  public final AppCompatButton BtnFltrClear;

  @NonNull
  public final Spinner CboFltrPolAgency;

  @NonNull
  public final Spinner CboFltrPolStatus;

  /**
   * Six of these check boxes share a name stem with a From/To pair: Age, DOC, FUP, Maturity,
   * Premium, and SUM with SumAssured. Nothing in this class links a box to its fields; the rest
   * stand alone.
   */
  @NonNull
  public final CheckBox ChkFltrAge;

  @NonNull
  public final CheckBox ChkFltrDOC;

  @NonNull
  public final CheckBox ChkFltrFUP;

  @NonNull
  public final CheckBox ChkFltrHLY;

  @NonNull
  public final CheckBox ChkFltrMLY;

  @NonNull
  public final CheckBox ChkFltrMaturity;

  @NonNull
  public final CheckBox ChkFltrPremium;

  @NonNull
  public final CheckBox ChkFltrQLY;

  @NonNull
  public final CheckBox ChkFltrSGL;

  @NonNull
  public final CheckBox ChkFltrSUM;

  @NonNull
  public final CheckBox ChkFltrYLY;

  /**
   * The text fields are stored only. Nothing here reads, parses or compares their values, so any
   * range rule, such as From not above To, is left to callers.
   */
  @NonNull
  public final EditText TxtFltrFromAge;

  @NonNull
  public final EditText TxtFltrFromDOC;

  @NonNull
  public final EditText TxtFltrFromFUP;

  @NonNull
  public final EditText TxtFltrFromMaturity;

  @NonNull
  public final EditText TxtFltrFromPremium;

  @NonNull
  public final EditText TxtFltrFromSumAssured;

  @NonNull
  public final EditText TxtFltrToAge;

  @NonNull
  public final EditText TxtFltrToDOC;

  @NonNull
  public final EditText TxtFltrToFUP;

  @NonNull
  public final EditText TxtFltrToMaturity;

  @NonNull
  public final EditText TxtFltrToPremium;

  @NonNull
  public final EditText TxtFltrToSumAssured;

  /**
   * R.id.footer and R.id.lnrborder are the same id constants the dues filter binding uses. Each
   * bind searches only under its own root, so the two never mix.
   */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout lnrborder;

  /**
   * Bound from R.id.scroll_view, not an id spelled scrollView. Renaming either one in the layout
   * changes what bind looks for.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Thirty-one positional arguments, many of the same type. The call in bind must match this order
   * exactly, since swapping two EditText arguments still compiles but binds the wrong views.
   */
  private FilterpolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton BtnFltrApply, @NonNull AppCompatButton BtnFltrClear,
      @NonNull Spinner CboFltrPolAgency, @NonNull Spinner CboFltrPolStatus,
      @NonNull CheckBox ChkFltrAge, @NonNull CheckBox ChkFltrDOC, @NonNull CheckBox ChkFltrFUP,
      @NonNull CheckBox ChkFltrHLY, @NonNull CheckBox ChkFltrMLY, @NonNull CheckBox ChkFltrMaturity,
      @NonNull CheckBox ChkFltrPremium, @NonNull CheckBox ChkFltrQLY, @NonNull CheckBox ChkFltrSGL,
      @NonNull CheckBox ChkFltrSUM, @NonNull CheckBox ChkFltrYLY,
      @NonNull EditText TxtFltrFromAge, @NonNull EditText TxtFltrFromDOC,
      @NonNull EditText TxtFltrFromFUP, @NonNull EditText TxtFltrFromMaturity,
      @NonNull EditText TxtFltrFromPremium, @NonNull EditText TxtFltrFromSumAssured,
      @NonNull EditText TxtFltrToAge, @NonNull EditText TxtFltrToDOC,
      @NonNull EditText TxtFltrToFUP, @NonNull EditText TxtFltrToMaturity,
      @NonNull EditText TxtFltrToPremium, @NonNull EditText TxtFltrToSumAssured,
      @NonNull RelativeLayout footer, @NonNull LinearLayout lnrborder,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.BtnFltrApply = BtnFltrApply;
    this.BtnFltrClear = BtnFltrClear;
    this.CboFltrPolAgency = CboFltrPolAgency;
    this.CboFltrPolStatus = CboFltrPolStatus;
    this.ChkFltrAge = ChkFltrAge;
    this.ChkFltrDOC = ChkFltrDOC;
    this.ChkFltrFUP = ChkFltrFUP;
    this.ChkFltrHLY = ChkFltrHLY;
    this.ChkFltrMLY = ChkFltrMLY;
    this.ChkFltrMaturity = ChkFltrMaturity;
    this.ChkFltrPremium = ChkFltrPremium;
    this.ChkFltrQLY = ChkFltrQLY;
    this.ChkFltrSGL = ChkFltrSGL;
    this.ChkFltrSUM = ChkFltrSUM;
    this.ChkFltrYLY = ChkFltrYLY;
    this.TxtFltrFromAge = TxtFltrFromAge;
    this.TxtFltrFromDOC = TxtFltrFromDOC;
    this.TxtFltrFromFUP = TxtFltrFromFUP;
    this.TxtFltrFromMaturity = TxtFltrFromMaturity;
    this.TxtFltrFromPremium = TxtFltrFromPremium;
    this.TxtFltrFromSumAssured = TxtFltrFromSumAssured;
    this.TxtFltrToAge = TxtFltrToAge;
    this.TxtFltrToDOC = TxtFltrToDOC;
    this.TxtFltrToFUP = TxtFltrToFUP;
    this.TxtFltrToMaturity = TxtFltrToMaturity;
    this.TxtFltrToPremium = TxtFltrToPremium;
    this.TxtFltrToSumAssured = TxtFltrToSumAssured;
    this.footer = footer;
    this.lnrborder = lnrborder;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterpolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterpolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params, and attaching is done
    // by addView below. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.filterpolicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterpolicyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each miss breaks out of this block with id still holding the failed lookup, so only the
    // earliest missing view in the order below is reported, and later ones are not checked.
    missingId: {
      id = R.id.BtnFltrApply;
      // findChildViewById is generic, so the assignment casts. A view with this id but another
      // class throws ClassCastException here instead of the missing-view error.
      AppCompatButton BtnFltrApply = ViewBindings.findChildViewById(rootView, id);
      if (BtnFltrApply == null) {
        break missingId;
      }

      id = R.id.BtnFltrClear;
      AppCompatButton BtnFltrClear = ViewBindings.findChildViewById(rootView, id);
      if (BtnFltrClear == null) {
        break missingId;
      }

      id = R.id.CboFltrPolAgency;
      Spinner CboFltrPolAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboFltrPolAgency == null) {
        break missingId;
      }

      id = R.id.CboFltrPolStatus;
      Spinner CboFltrPolStatus = ViewBindings.findChildViewById(rootView, id);
      if (CboFltrPolStatus == null) {
        break missingId;
      }

      id = R.id.ChkFltrAge;
      CheckBox ChkFltrAge = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrAge == null) {
        break missingId;
      }

      id = R.id.ChkFltrDOC;
      CheckBox ChkFltrDOC = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrDOC == null) {
        break missingId;
      }

      id = R.id.ChkFltrFUP;
      CheckBox ChkFltrFUP = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrFUP == null) {
        break missingId;
      }

      id = R.id.ChkFltrHLY;
      CheckBox ChkFltrHLY = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrHLY == null) {
        break missingId;
      }

      id = R.id.ChkFltrMLY;
      CheckBox ChkFltrMLY = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrMLY == null) {
        break missingId;
      }

      id = R.id.ChkFltrMaturity;
      CheckBox ChkFltrMaturity = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrMaturity == null) {
        break missingId;
      }

      id = R.id.ChkFltrPremium;
      CheckBox ChkFltrPremium = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrPremium == null) {
        break missingId;
      }

      id = R.id.ChkFltrQLY;
      CheckBox ChkFltrQLY = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrQLY == null) {
        break missingId;
      }

      id = R.id.ChkFltrSGL;
      CheckBox ChkFltrSGL = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrSGL == null) {
        break missingId;
      }

      id = R.id.ChkFltrSUM;
      CheckBox ChkFltrSUM = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrSUM == null) {
        break missingId;
      }

      id = R.id.ChkFltrYLY;
      CheckBox ChkFltrYLY = ViewBindings.findChildViewById(rootView, id);
      if (ChkFltrYLY == null) {
        break missingId;
      }

      // All From fields are looked up before any To field. If TxtFltrToAge and TxtFltrFromPremium
      // are both missing, the error names TxtFltrFromPremium.
      id = R.id.TxtFltrFromAge;
      EditText TxtFltrFromAge = ViewBindings.findChildViewById(rootView, id);
      if (TxtFltrFromAge == null) {
        break missingId;
      }

      id = R.id.TxtFltrFromDOC;
      EditText TxtFltrFromDOC = ViewBindings.findChildViewById(rootView, id);
      if (TxtFltrFromDOC == null) {
        break missingId;
      }

      id = R.id.TxtFltrFromFUP;
      EditText TxtFltrFromFUP = ViewBindings.findChildViewById(rootView, id);
      if (TxtFltrFromFUP == null) {
        break missingId;
      }

      id = R.id.TxtFltrFromMaturity;
      EditText TxtFltrFromMaturity = ViewBindings.findChildViewById(rootView, id);
      if (TxtFltrFromMaturity == null) {
        break missingId;
      }

      id = R.id.TxtFltrFromPremium;
      EditText TxtFltrFromPremium = ViewBindings.findChildViewById(rootView, id);
      if (TxtFltrFromPremium == null) {
        break missingId;
      }

      id = R.id.TxtFltrFromSumAssured;
      EditText TxtFltrFromSumAssured = ViewBindings.findChildViewById(rootView, id);
      if (TxtFltrFromSumAssured == null) {
        break missingId;
      }

      id = R.id.TxtFltrToAge;
      EditText TxtFltrToAge = ViewBindings.findChildViewById(rootView, id);
      if (TxtFltrToAge == null) {
        break missingId;
      }

      id = R.id.TxtFltrToDOC;
      EditText TxtFltrToDOC = ViewBindings.findChildViewById(rootView, id);
      if (TxtFltrToDOC == null) {
        break missingId;
      }

      id = R.id.TxtFltrToFUP;
      EditText TxtFltrToFUP = ViewBindings.findChildViewById(rootView, id);
      if (TxtFltrToFUP == null) {
        break missingId;
      }

      id = R.id.TxtFltrToMaturity;
      EditText TxtFltrToMaturity = ViewBindings.findChildViewById(rootView, id);
      if (TxtFltrToMaturity == null) {
        break missingId;
      }

      id = R.id.TxtFltrToPremium;
      EditText TxtFltrToPremium = ViewBindings.findChildViewById(rootView, id);
      if (TxtFltrToPremium == null) {
        break missingId;
      }

      id = R.id.TxtFltrToSumAssured;
      EditText TxtFltrToSumAssured = ViewBindings.findChildViewById(rootView, id);
      if (TxtFltrToSumAssured == null) {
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

      // The scroll view is looked up last, so it is reported only when all other twenty-nine views
      // are present.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new FilterpolicyBinding((RelativeLayout) rootView, BtnFltrApply, BtnFltrClear,
          CboFltrPolAgency, CboFltrPolStatus, ChkFltrAge, ChkFltrDOC, ChkFltrFUP, ChkFltrHLY,
          ChkFltrMLY, ChkFltrMaturity, ChkFltrPremium, ChkFltrQLY, ChkFltrSGL, ChkFltrSUM,
          ChkFltrYLY, TxtFltrFromAge, TxtFltrFromDOC, TxtFltrFromFUP, TxtFltrFromMaturity,
          TxtFltrFromPremium, TxtFltrFromSumAssured, TxtFltrToAge, TxtFltrToDOC, TxtFltrToFUP,
          TxtFltrToMaturity, TxtFltrToPremium, TxtFltrToSumAssured, footer, lnrborder, scrollView);
    }
    // getResourceName gives the package:type/entry form. A missing scroll view is reported as
    // id/scroll_view, the id's spelling rather than the field's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
