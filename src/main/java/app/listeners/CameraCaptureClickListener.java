/*
 * Launches the device camera app for a photo when clicked; the result comes back to
 * CameraActivity's onActivityResult under its requestCamera code.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;

import java.io.File;

public class CameraCaptureClickListener implements View.OnClickListener {

    public final CameraActivity activity;

    public CameraCaptureClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent first = new Intent("android.media.action.IMAGE_CAPTURE");
        // On API 19 no output URI is passed, so the camera returns only a small bitmap in the
        // result data instead of writing temp.png.
        if (Build.VERSION.SDK_INT != 19) {
            // The authority must match a FileProvider declared in the manifest, and the file's
            // directory must be in its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            Uri outputFileUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", new File(Environment.getExternalStorageDirectory(), "temp.png"));
            first.putExtra("output", outputFileUri);
        }
        activity.startActivityForResult(first, activity.requestCamera);
    }
}
