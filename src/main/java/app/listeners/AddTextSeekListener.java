package app.listeners;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

import d.c.a.f_2;

/**
 * Seek callback from the text screen; progress changes are ignored.
 */
public class AddTextSeekListener implements f_2 {
    public final AddTextActivity activity;

    public AddTextSeekListener(AddTextActivity addTextActivity) {
        this.activity = addTextActivity;
    }

    @Override
    public void a(int progress) {
    }
}
