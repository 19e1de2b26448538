package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

/**
 * Shows the text panel and hides the font and colour panels on the add-text screen.
 */
public class TextVisibilityToggle implements View.OnClickListener {
    public final AddTextActivity activity;

    public TextVisibilityToggle(AddTextActivity addTextActivity) {
        this.activity = addTextActivity;
    }

    @Override
    public void onClick(View view) {
        // Acts only when the text panel is hidden, so a second click changes nothing.
        if (activity.textPanel.getVisibility() == View.GONE) {
            activity.fontPanel.setVisibility(View.GONE);
            activity.colorPanel.setVisibility(View.GONE);
            activity.textPanel.setVisibility(View.VISIBLE);
        }
    }
}
