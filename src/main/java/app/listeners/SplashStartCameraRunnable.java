/*
 * Moves from the splash screen to CameraActivity when run.
 */
package app.listeners;

import android.content.Intent;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.SplashActivity;

public class SplashStartCameraRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashStartCameraRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, CameraActivity.class);
        activity.startActivityForResult(intent, 1);
        // Finishing right after starting the camera screen removes the splash from the back stack,
        // so Back from the camera screen does not return to it.
        activity.finish();
    }
}
