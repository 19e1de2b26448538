/*
 * Finishes StickerActivity when clicked, closing the sticker screen.
 */
package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.StickerActivity;

public class StickerCloseClickListener implements View.OnClickListener {

    public final StickerActivity activity;

    public StickerCloseClickListener(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
