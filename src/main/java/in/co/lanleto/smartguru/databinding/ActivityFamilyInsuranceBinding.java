/*
 * Collects the six views of the activity_family_insurance layout into one object with typed
 * fields: a Spinner, an EditText, a button, a ListView and two RelativeLayouts. inflate builds the
 * tree and delegates to bind. bind resolves the ids in declaration order and constructs the object
 * only after all six are found; otherwise it throws, naming the first missing id.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

public final class ActivityFamilyInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner CboInsuranceChartAgency;

  @NonNull
  public final EditText TxtSearchFH;

  @NonNull
  public final AppCompatButton btnNextFamilyCode;

  /**
   * Looked up with the app's R.id.content from in.co.lanleto.smartguru.R, not the platform's
   * android.R.id.content.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ListView listfamilyhead;

  private ActivityFamilyInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner CboInsuranceChartAgency, @NonNull EditText TxtSearchFH,
      @NonNull AppCompatButton btnNextFamilyCode, @NonNull RelativeLayout content,
      @NonNull RelativeLayout header, @NonNull ListView listfamilyhead) {
    this.rootView = rootView;
    this.CboInsuranceChartAgency = CboInsuranceChartAgency;
    this.TxtSearchFH = TxtSearchFH;
    this.btnNextFamilyCode = btnNextFamilyCode;
    this.content = content;
    this.header = header;
    this.listfamilyhead = listfamilyhead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters. The addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_family_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyInsuranceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.CboInsuranceChartAgency;
      Spinner CboInsuranceChartAgency = ViewBindings.findChildViewById(rootView, id);
      if (CboInsuranceChartAgency == null) {
        break missingId;
      }

      id = R.id.TxtSearchFH;
      EditText TxtSearchFH = ViewBindings.findChildViewById(rootView, id);
      if (TxtSearchFH == null) {
        break missingId;
      }

      // The id keeps its underscores and mixed case as btn_Next_Family_Code, while the field is
      // the camel case btnNextFamilyCode.
      id = R.id.btn_Next_Family_Code;
      AppCompatButton btnNextFamilyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnNextFamilyCode == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.listfamilyhead;
      ListView listfamilyhead = ViewBindings.findChildViewById(rootView, id);
      if (listfamilyhead == null) {
        break missingId;
      }

      // Runs only after all six lookups return views; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityFamilyInsuranceBinding((ConstraintLayout) rootView,
          CboInsuranceChartAgency, TxtSearchFH, btnNextFamilyCode, content, header,
          listfamilyhead);
    }
    // id holds the first absent view's id. For example, if header is missing after content
    // succeeds, id is still R.id.header here and listfamilyhead was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
