/*
 * Receives the color chosen in a color-picker dialog and applies it to the add-text screen.
 */
package app.listeners;

import android.content.DialogInterface;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

import com.flask.colorpicker.builder.ColorPickerClickListener;

public class ColorPickListener implements ColorPickerClickListener {
    public final AddTextActivity activity;

    public ColorPickListener(AddTextActivity addTextActivity) {
        this.activity = addTextActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        // The color is kept in the activity's textColor field and also set on the input view, so
        // both hold the same value after a pick.
        activity.textColor = selectedColor;
        activity.textInput.setTextColor(selectedColor);
    }
}
