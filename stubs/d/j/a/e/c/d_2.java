package d.j.a.e.c;

import android.graphics.Bitmap;

import d.j.a.e.b;

/**
 * Stand-in for the photo filters library's saturation step: v' = grey + (v - grey) * level per
 * channel (clamped); 1 keeps the colours, 0 and anything below it gives greyscale.
 */
public class d_2 implements b {
    public final float level;

    public d_2(float level) {
        this.level = level;
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return NativeImageProcessor.apply(bitmap, (p, w, h) -> NativeImageProcessor.saturation(p, w, h, level));
    }
}
