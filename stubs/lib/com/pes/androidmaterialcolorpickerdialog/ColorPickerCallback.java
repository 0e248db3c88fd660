// Stands in for the com.pes.androidmaterialcolorpickerdialog colour picker library (not served).
package com.pes.androidmaterialcolorpickerdialog;

public interface ColorPickerCallback {
    void onColorChosen(int color);
}
