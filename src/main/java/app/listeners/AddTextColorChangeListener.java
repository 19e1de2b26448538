package app.listeners;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

import com.flask.colorpicker.OnColorChangedListener;

/**
 * Colour-changed callback from the text screen's picker; changes are ignored until the colour is picked.
 */
public class AddTextColorChangeListener implements OnColorChangedListener {
    public final AddTextActivity activity;

    public AddTextColorChangeListener(AddTextActivity addTextActivity) {
        this.activity = addTextActivity;
    }

    /**
     * The body is empty, so moving the picker changes nothing on screen.
     */
    @Override
    public void onColorChanged(int color) {
    }
}
