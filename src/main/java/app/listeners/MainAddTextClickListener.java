/*
 * Hides the thumbnail and light-effect panels, then opens AddTextActivity for a result.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;

public class MainAddTextClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainAddTextClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.thumbnailList.setVisibility(View.GONE);
        activity.lightEffectLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity, AddTextActivity.class);
        // Request code 7 is what tells this result apart in MainActivity from the frame (4) and
        // sticker (6) requests started by sibling listeners, so the codes must stay distinct.
        activity.startActivityForResult(intent, 7);
    }
}
