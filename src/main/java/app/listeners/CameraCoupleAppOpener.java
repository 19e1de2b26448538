/*
 * Click handler on the camera screen that passes a second fixed package id to openApp; it differs
 * from CameraAppOpener only in that id string.
 */
package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;

public class CameraCoupleAppOpener  implements View.OnClickListener {
    public final CameraActivity activity;

    public CameraCoupleAppOpener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View view) {
        activity.openApp("com.couple.traditional.photo.suit.photo.editor");
    }
}
