/*
 * Seek bar listener that applies the bar's position as the alpha of the main screen's background
 * drawable.
 */
package app.listeners;

import android.widget.SeekBar;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;

public class MainOpacityListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public MainOpacityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean from) {
        // setAlpha takes 0 for clear up to 255 for opaque, so a progress of 128 gives about half
        // opacity; touch start and stop are ignored.
        activity.backgroundView.getBackground().setAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
