/*
 * Hides the thumbnail and light-effect panels, then opens StickerActivity for a result.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.StickerActivity;

public class MainStickerClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainStickerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.thumbnailList.setVisibility(View.GONE);
        activity.lightEffectLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity, StickerActivity.class);
        // Request code 6 identifies the sticker result in MainActivity and must differ from the
        // frame (4) and add-text (7) codes.
        activity.startActivityForResult(intent, 6);
    }
}
