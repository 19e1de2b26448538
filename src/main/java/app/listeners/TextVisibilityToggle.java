package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

/**
 * Shows the shadow panel and hides the letter-size and texture panels on the add-text screen.
 */
public class TextVisibilityToggle implements View.OnClickListener {
    public final AddTextActivity activity;

    public TextVisibilityToggle(AddTextActivity addTextActivity) {
        this.activity = addTextActivity;
    }

    @Override
    public void onClick(View view) {
        // Acts only when the shadow panel is hidden, so a second click changes nothing.
        if (activity.shadowLayout.getVisibility() == View.GONE) {
            activity.letterStyleLayout.setVisibility(View.GONE);
            activity.textureList.setVisibility(View.GONE);
            activity.shadowLayout.setVisibility(View.VISIBLE);
        }
    }
}
