package app.photo.light.effects.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;

/**
 * Asks for an image from the gallery; the picked image comes back under requestGallery and is
 * then cropped.
 */
public class CameraGalleryClickListener implements View.OnClickListener {

    public final CameraActivity activity;

    public CameraGalleryClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Any image MIME type may be picked.
        intent.setType("image/*");
        // The picked image comes back under requestGallery, and only that code leads on to the
        // crop step.
        activity.startActivityForResult(intent, activity.requestGallery);
    }
}
