// Stands in for the com.pes.androidmaterialcolorpickerdialog colour picker library (not served):
// a dialog built in code with alpha, red, green and blue SeekBars, a preview and an OK button.
package com.pes.androidmaterialcolorpickerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class ColorPicker extends Dialog implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar[] bars = new SeekBar[4];
    private final View preview;
    private ColorPickerCallback callback;
    private boolean autoClose;

    /**
     * Builds the dialog in code with four bars, a preview and an OK button, without the hex code
     * field that the library's picker also has.
     */
    public ColorPicker(Activity activity, int a, int r, int g, int b) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        preview = new View(activity);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        for (int i = 0; i < 4; i++) {
            TextView label = new TextView(activity);
            label.setText(new String[] {"Alpha", "Red", "Green", "Blue"}[i]);
            layout.addView(label);
            bars[i] = new SeekBar(activity);
            bars[i].setMax(255);
            bars[i].setOnSeekBarChangeListener(this);
            layout.addView(bars[i]);
        }
        Button ok = new Button(activity);
        ok.setText("OK");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onColorChosen(color());
                if (autoClose) dismiss();
            }
        });
        layout.addView(ok);
        setContentView(layout);
        setAll(a, r, g, b);
    }

    public void setAll(int a, int r, int g, int b) {
        bars[0].setProgress(a);
        bars[1].setProgress(r);
        bars[2].setProgress(g);
        bars[3].setProgress(b);
        preview.setBackgroundColor(color());
    }

    public void enableAutoClose() {
        autoClose = true;
    }

    public void setCallback(ColorPickerCallback callback) {
        this.callback = callback;
    }

    /**
     * The colour is private here, while the library exposes the chosen colour and each channel
     * through public getters such as getColor and getRed.
     */
    private int color() {
        return Color.argb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress(), bars[3].getProgress());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        preview.setBackgroundColor(color());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
