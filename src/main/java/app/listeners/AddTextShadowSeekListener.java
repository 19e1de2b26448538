/*
 * Redraws the text's shadow as its seek bar moves, using the bar's progress as the horizontal
 * offset and shadowYSeek's progress as the blur radius.
 */
package app.listeners;

import android.widget.SeekBar;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

public class AddTextShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AddTextActivity activity;

    public AddTextShadowSeekListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 10 with shadowYSeek at 5 gives radius 5 and offset (10, 7); with
        // shadowYSeek at 0 the radius is 0 and no shadow is drawn.
        activity.textInput.setShadowLayer(activity.shadowYSeek.getProgress(), progress, 7, activity.shadowColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
