package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

/**
 * Shows the letter-size panel and hides the other two panels, so only one text panel is visible
 * at a time.
 */
public class TextPanelClickListener implements View.OnClickListener {

    public final AddTextActivity activity;

    public TextPanelClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // When the letter-size panel is already showing, the click does nothing and there is no
        // toggle back.
        if (activity.letterStyleLayout.getVisibility() == View.GONE) {
            activity.shadowLayout.setVisibility(View.GONE);
            activity.textureList.setVisibility(View.GONE);
            activity.letterStyleLayout.setVisibility(View.VISIBLE);
        }
    }
}
