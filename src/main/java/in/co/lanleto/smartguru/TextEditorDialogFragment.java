/*
 * A dialog for entering one line of text, built in code, that returns the result through a
 * callback. The static show turns a colour resource into a colour value, shows the dialog through
 * the activity's fragment manager, and returns it so the caller can attach the listener in the
 * same statement. When Done is pressed the dialog dismisses itself and passes the typed text and
 * the stored colour to that listener. There is no colour picker, so the colour that comes back is
 * always the one given to show.
 */
package in.co.lanleto.smartguru;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

/** Dialog to edit a text; Done hands the text and its colour to the listener. */
public class TextEditorDialogFragment extends DialogFragment {

    public interface TextEditor {
        void onDone(String inputText, int colorCode);
    }

    String mText;
    int mColorCode;
    TextEditor mTextEditor;

    public static TextEditorDialogFragment show(AppCompatActivity appCompatActivity, String inputText, int colorRes) {
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.mText = inputText;
        // getColor resolves the resource id to a colour value, which is what onDone passes on.
        fragment.mColorCode = ContextCompat.getColor(appCompatActivity, colorRes);
        // show only schedules the fragment transaction, so a listener set on the returned fragment
        // is in place before Done can be pressed.
        fragment.show(appCompatActivity.getSupportFragmentManager(), "TextEditorDialogFragment");
        return fragment;
    }

    public void setOnTextEditorListener(TextEditor textEditor) {
        mTextEditor = textEditor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is built in code, a vertical stack of the edit box over the Done button, and
        // no XML layout is inflated.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText edtText = new EditText(getContext());
        edtText.setText(mText);
        Button btnDone = new Button(getContext());
        btnDone.setText("Done");
        root.addView(edtText);
        root.addView(btnDone);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes before the callback; with no listener set, Done just closes the
                // dialog.
                dismiss();
                if (mTextEditor != null)
                    mTextEditor.onDone(edtText.getText().toString(), mColorCode);
            }
        });
        return root;
    }
}
