/*
 * Starts saving the edited image: the panels are hidden, the sticker view is locked and redrawn, a
 * loading view is shown, and MainActivity's SaveImageTask runs.
 */
package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;
import com.phonenix.sticker.StickerView;

public class MainStartTaskClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainStartTaskClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.thumbnailList.setVisibility(View.GONE);
        activity.lightEffectLayout.setVisibility(View.GONE);
        StickerView stickerView = activity.stickerView;
        stickerView.locked = true;
        stickerView.invalidate();
        activity.loadingView.setVisibility(View.VISIBLE);
        // SaveImageTask is an inner class, so it is created through the activity instance; a new
        // task is made per click because an AsyncTask instance can execute only once.
        activity.new SaveImageTask(null).execute(new String[0]);
    }
}
