package com.flask.colorpicker.builder;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

/** Stand-in for the colour picker library's dialog builder: an AlertDialog.Builder whose content is the colour wheel. */
public class ColorPickerDialogBuilder {
    /** The dialog's builder; callers set the title and buttons on it. */
    public final AlertDialog.Builder builder;
    /** Initial colours; the wheel opens with initialColor[0] selected when it is set. */
    public final Integer[] initialColor = new Integer[1];
    /** The colour wheel shown in the dialog. */
    public final ColorPickerView colorPickerView;

    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
    }

    /** Selects the first initial colour on the wheel, puts the wheel in the dialog and creates it. */
    public AlertDialog build() {
        if (initialColor[0] != null) {
            colorPickerView.color = initialColor[0];
        }
        builder.setView(colorPickerView);
        return builder.create();
    }
}
