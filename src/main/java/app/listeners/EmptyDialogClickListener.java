/*
 * Dialog click handler for the add-text screen; its onClick body is empty, so a click runs no code
 * of its own here.
 */
package app.listeners;

import android.content.DialogInterface;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public final AddTextActivity activity;

    public EmptyDialogClickListener(AddTextActivity addTextActivity) {
        this.activity = addTextActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
