/*
 * Opens the system share chooser with a plain-text message that names the app and gives its store
 * page address, built from the running package name so it follows the installed package.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.R;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;

public class CameraShareClickListener implements View.OnClickListener {

    public final CameraActivity activity;

    public CameraShareClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // FLAG_ACTIVITY_NEW_DOCUMENT lets the receiving screen open as its own entry in the
        // recents list rather than inside this task.
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        String sAux = "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Download this Amazing app and enjoy it " + activity.getResources().getString(R.string.app_name) + "\n"
                + sAux);
        // The chooser is shown every time, even when the user has a default share target.
        activity.startActivity(Intent.createChooser(sharingIntent, "Share Using!"));
    }
}
