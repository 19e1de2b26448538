/*
 * Receives a bitmap from a Glide load and makes it the current photo.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MainBitmapTarget extends SimpleTarget<Bitmap> {

    public final MainActivity activity;

    public MainBitmapTarget(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        activity.pendingBitmap = bitmap;
        // The static sharedBitmap is what MainFlipClickListener reads and overwrites, so each
        // newly loaded image replaces any flipped result; pendingBitmap keeps the same bitmap on
        // the activity instance.
        MainActivity.sharedBitmap = bitmap;
        activity.photoView.setImageBitmap(bitmap);
    }

}
