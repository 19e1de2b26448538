/*
 * Resizes the text input to the seek bar's progress while the bar is dragged.
 */
package app.listeners;

import android.util.TypedValue;
import android.widget.SeekBar;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

public class AddTextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AddTextActivity activity;

    public AddTextSizeSeekListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The unit is raw pixels, not scaled pixels, so progress 48 gives 48-pixel text whatever
        // the screen density or font-scale setting; progress 0 gives zero-size text.
        activity.textInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
