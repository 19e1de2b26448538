package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Stand-in for the colour picker library's picked listener: gets the selected colour when the dialog's button is pressed. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
