package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

import app.context.EffectResources;
import app.ui.adapter.TextureAdapter;

/**
 * Shows the texture list, hides the other panels, and makes a new adapter each time the list is
 * opened.
 */
public class TextListClickListener implements View.OnClickListener {

    public final AddTextActivity activity;

    public TextListClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.textureList.getVisibility() == View.GONE) {
            activity.shadowLayout.setVisibility(View.GONE);
            activity.letterStyleLayout.setVisibility(View.GONE);
            activity.textureList.setVisibility(View.VISIBLE);
            // The adapter is created only when the list was hidden, so tapping again while it
            // shows does nothing.
            activity.textureAdapter = new TextureAdapter(activity, EffectResources.textureIds);
            activity.textureList.setAdapter(activity.textureAdapter);
        }
    }
}
