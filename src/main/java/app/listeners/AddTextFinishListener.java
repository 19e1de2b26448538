/*
 * Click handler for the add-text screen that closes it by calling finish() on the activity passed
 * to the constructor.
 */
package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

public class AddTextFinishListener implements View.OnClickListener {
    public final AddTextActivity activity;

    public AddTextFinishListener(AddTextActivity addTextActivity) {
        this.activity = addTextActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
