package app.listeners;

import android.graphics.Bitmap;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;

import d.b.a.r.j.g;
import d.b.a.r.k.b_2;

/**
 * Receives the loaded image and keeps it in two places: the activity's pending field and the
 * static shared bitmap that the flip listener reads.
 */
public class MainBitmapTarget extends g {

    public final MainActivity activity;

    public MainBitmapTarget(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object resource, b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        activity.pendingBitmap = bitmap;
        // Replacing the shared bitmap here throws away any earlier flip, since flips are applied
        // to this field.
        MainActivity.sharedBitmap = bitmap;
        activity.photoView.setImageBitmap(bitmap);
    }

}
