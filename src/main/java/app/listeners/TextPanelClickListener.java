package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

/**
 * Shows the shadow panel and hides the other two panels, so only one text panel is visible at a
 * time.
 */
public class TextPanelClickListener implements View.OnClickListener {

    public final AddTextActivity activity;

    public TextPanelClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // When the shadow panel is already showing, the click does nothing and there is no toggle
        // back.
        if (activity.shadowPanel.getVisibility() == View.GONE) {
            activity.sizePanel.setVisibility(View.GONE);
            activity.fontList.setVisibility(View.GONE);
            activity.shadowPanel.setVisibility(View.VISIBLE);
        }
    }
}
