/*
 * Shows the thumbnail list and hides the light-effect panel when clicked.
 */
package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;

public class MainShowPanelClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainShowPanelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.lightEffectLayout.setVisibility(View.GONE);
        // Clicking while the list is already visible leaves it visible; there is no toggle back to
        // hidden.
        if (activity.thumbnailList.getVisibility() == View.GONE){
            activity.thumbnailList.setVisibility(View.VISIBLE);
        }
    }

}
