/*
 * Applies the tapped light effect to MainActivity's background view. It reads the drawable from
 * EffectResources.lightIds at the same position the thumbnail used.
 */
package app.ui.adapter;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;

import app.context.EffectResources;

public class LightClickListener implements View.OnClickListener {
    public final LightEffectAdapter adapter;
    public final int position;

    public LightClickListener(LightEffectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) adapter.activity;
        // the first item removes the light effect
        if (position == 0) {
            activity.backgroundView.setBackgroundResource(0);
        } else {
            activity.backgroundView.setBackgroundResource(EffectResources.lightIds[position]);
            // Alpha runs from 0 to 255, so 180 draws the effect about 71 percent opaque. The seek
            // bar is set to the same value so that it matches the drawable.
            activity.opacitySeekBar.setProgress(180);
            activity.backgroundView.getBackground().setAlpha(180);
        }
    }
}
