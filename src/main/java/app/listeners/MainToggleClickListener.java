/*
 * Opens the light-effect panel and hides the thumbnail list.
 */
package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;

public class MainToggleClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.thumbnailList.setVisibility(View.GONE);
        // The adapter is attached only when the panel goes from hidden to visible; a click while
        // it is open just hides the thumbnail list and leaves the panel as it is.
        if (activity.lightEffectLayout.getVisibility() == View.GONE) {
            activity.lightEffectLayout.setVisibility(View.VISIBLE);
            activity.lightEffectList.setAdapter(activity.lightEffectAdapter);
        }
	}

}
