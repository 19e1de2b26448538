/*
 * Click handler on the camera screen that asks the activity to open another installed app,
 * identified by the fixed package id passed to openApp.
 */
package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;

public class CameraAppOpener  implements View.OnClickListener {
    public final CameraActivity activity;

    public CameraAppOpener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View view) {
        activity.openApp("com.commando.photo.editor.army.dress");
    }
}
