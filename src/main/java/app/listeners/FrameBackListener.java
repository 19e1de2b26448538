/*
 * Click handler for the frame screen that calls finish() on the activity passed to the
 * constructor, closing that screen.
 */
package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.FrameActivity;

public class FrameBackListener implements View.OnClickListener {
    public final FrameActivity activity;

    public FrameBackListener(FrameActivity frameActivity) {
        this.activity = frameActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
