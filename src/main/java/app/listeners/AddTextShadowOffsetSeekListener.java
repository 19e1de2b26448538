/*
 * Redraws the text's shadow as its seek bar moves, using the bar's progress as the blur radius and
 * shadowXSeek's progress as the horizontal offset.
 */
package app.listeners;

import android.widget.SeekBar;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

public class AddTextShadowOffsetSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AddTextActivity activity;

    public AddTextShadowOffsetSeekListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The vertical offset is fixed at 7 and the colour is read fresh each time; progress 0
        // gives radius 0, which removes the shadow layer.
        activity.textInput.setShadowLayer(progress, activity.shadowXSeek.getProgress(), 7, activity.shadowColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
