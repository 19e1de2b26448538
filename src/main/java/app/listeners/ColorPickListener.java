package app.listeners;

import android.content.DialogInterface;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

import d.c.a.k.a;

/**
 * Colour picker callback that stores the picked colour and shows it on the text preview at once.
 */
public class ColorPickListener implements a {
    public final AddTextActivity activity;

    public ColorPickListener(AddTextActivity addTextActivity) {
        this.activity = addTextActivity;
    }

    @Override
    public void a(DialogInterface dialogInterface, int i, Integer[] numArr) {
        AddTextActivity addTextActivity = activity;
        // The colour is stored as well as shown so later steps can read the chosen value.
        addTextActivity.textColor = i;
        addTextActivity.textInput.setTextColor(i);
    }
}
