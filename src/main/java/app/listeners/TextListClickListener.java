package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

import app.adapters.FontAdapter;
import app.data.EffectResources;

/**
 * Shows the font list, hides the other panels, and makes a new adapter each time the list is
 * opened.
 */
public class TextListClickListener implements View.OnClickListener {

    public final AddTextActivity activity;

    public TextListClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.fontList.getVisibility() == View.GONE) {
            activity.shadowPanel.setVisibility(View.GONE);
            activity.sizePanel.setVisibility(View.GONE);
            activity.fontList.setVisibility(View.VISIBLE);
            // The adapter is created only when the list was hidden, so tapping again while it
            // shows does nothing.
            activity.fontAdapter = new FontAdapter(activity, EffectResources.fonts);
            activity.fontList.setAdapter(activity.fontAdapter);
        }
    }
}
