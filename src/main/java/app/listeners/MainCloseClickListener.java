/*
 * Finishes MainActivity when its view is clicked, closing the editing screen.
 */
package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;

public class MainCloseClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainCloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
