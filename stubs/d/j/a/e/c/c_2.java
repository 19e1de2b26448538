package d.j.a.e.c;

import android.graphics.Bitmap;

import d.j.a.e.b;

/** Stand-in for the photo filters library's contrast step: v' = (v - 128) * factor + 128 per channel (clamped). */
public class c_2 implements b {
    public final float factor;

    public c_2(float factor) {
        this.factor = factor;
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return NativeImageProcessor.apply(bitmap, (p, w, h) -> NativeImageProcessor.contrast(p, w, h, factor));
    }
}
