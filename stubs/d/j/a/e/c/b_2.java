package d.j.a.e.c;

import android.graphics.Bitmap;

import d.j.a.e.b;

/** Stand-in for the photo filters library's colour overlay step: adds depth times a factor to each channel (clamped). */
public class b_2 implements b {
    public final int depth;
    public final float r, g, b;

    public b_2(int depth, float r, float g, float b) {
        this.depth = depth;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return NativeImageProcessor.apply(bitmap, (p, w, h) -> NativeImageProcessor.overlay(p, w, h, depth, r, g, b));
    }
}
