/*
 * Mirrors the current photo left to right on each click and shows the result. Panels are hidden
 * and the view cleared first, then MainActivity.sharedBitmap is mirrored into a new bitmap that is
 * both displayed and stored back, so successive clicks alternate between mirrored and original.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;

public class MainFlipClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainFlipClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.lightEffectLayout.setVisibility(View.GONE);
        activity.thumbnailList.setVisibility(View.GONE);
        activity.photoView.setImageBitmap(null);
        Matrix matrix = new Matrix();
        // sharedBitmap holds the last result, so both states mirror it: a counter of 0 mirrors
        // the photo, 1 mirrors it back.
        if (activity.unusedCounter == 0) {
            matrix.preScale(-1.0f, 1.0f);
            activity.unusedCounter = 1;
        } else {
            matrix.preScale(-1.0f, 1.0f);
            activity.unusedCounter = 0;
        }
        Bitmap bitmap = MainActivity.sharedBitmap;
        // sharedBitmap must be set before a click, or getWidth fails on null. preScale(-1, 1) maps
        // x to -x and createBitmap shifts the result back into positive bounds, so a 400×300 photo
        // stays 400×300, mirrored, with filtering on.
        Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), MainActivity.sharedBitmap.getHeight(), matrix, true);
        activity.photoView.setImageBitmap(flippedBitmap);
        MainActivity.sharedBitmap = flippedBitmap;
    }
}
