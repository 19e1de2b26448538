package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Stand-in for the colour picker library's positive-button listener: hands the wheel's selected colour to the picked listener. */
public class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialogBuilder builder;
    public final ColorPickerClickListener picked;

    public PositiveButtonListener(ColorPickerDialogBuilder builder, ColorPickerClickListener picked) {
        this.builder = builder;
        this.picked = picked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        picked.onClick(dialog, builder.colorPickerView.color, builder.initialColor);
    }
}
