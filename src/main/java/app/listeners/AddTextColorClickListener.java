/*
 * Opens a flower-style colour wheel dialog when its view is clicked and copies the chosen colour
 * into the AddTextActivity. The picker dialog builder wraps an AlertDialog.Builder and a
 * ColorPickerView; this listener configures both, attaches the ok and cancel buttons, then builds
 * and shows the dialog. The chosen colour lands in activity.shadowColor, which the shadow seek-bar
 * listeners read on each progress change.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jallato.lighteffect.effectscolorful.photoediting.R;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.flask.colorpicker.renderer.FlowerColorWheelRenderer;

public class AddTextColorClickListener implements View.OnClickListener {

    public final AddTextActivity activity;

    public AddTextColorClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Builds the colour picker step by step, through the picker's dialog builder.
        ColorPickerDialogBuilder colorPickerDialog = new ColorPickerDialogBuilder(activity);

        colorPickerDialog.builder.setTitle("Text Color");
        // The wheel opens on the app's primary colour; initialColor is an array and only its first
        // slot is set, so a single colour is preselected.
        int INITIAL_COLOR = activity.getResources().getColor(R.color.colorPrimary);
        colorPickerDialog.initialColor[0] = INITIAL_COLOR;
        FlowerColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER);
        colorPickerDialog.colorPickerView.setRenderer(renderer);
        colorPickerDialog.colorPickerView.setDensity(12);
        colorPickerDialog.colorPickerView.colorChangedListeners.add(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {

            }
        });
        AlertDialog.Builder builder = colorPickerDialog.builder;
        PositiveButtonListener positiveListener = new PositiveButtonListener(colorPickerDialog, new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                // Only the stored field and the preview swatch change here; the text shadow itself
                // is redrawn when a shadow seek bar next moves, because those listeners read
                // shadowColor on every change.
                activity.shadowColor = selectedColor;
                activity.shadowColorLayout.setBackgroundColor(selectedColor);
            }
        });
        builder.setPositiveButton("ok", positiveListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        // This is the same builder as the one above, so both buttons end up on one dialog.
        colorPickerDialog.builder.setNegativeButton("cancel", cancelListener);

        // build() assembles the dialog from the configured builder and picker view, so every
        // setting above has to be made before this call.
        colorPickerDialog.build().show();
    }
}
