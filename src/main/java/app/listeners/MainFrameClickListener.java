/*
 * Hides the thumbnail and light-effect panels, then opens FrameActivity for a result.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.FrameActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;

public class MainFrameClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainFrameClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.thumbnailList.setVisibility(View.GONE);
        activity.lightEffectLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity, FrameActivity.class);
        // Request code 4 identifies the frame result in MainActivity and must differ from the
        // sticker (6) and add-text (7) codes.
        activity.startActivityForResult(intent, 4);
    }
}
