package d.j.a.e.c;

import android.graphics.Bitmap;

import d.j.a.e.b;

/**
 * Stand-in for the photo filters library's tone curve step: each point list is a natural cubic
 * spline from input to output level; rgb applies to all channels, then r, g and b to their own.
 * A null list leaves its channel(s) alone.
 */
public class e_2 implements b {
    public final float[] rgb, r, g, b;

    public e_2(d.j.a.d.a[] rgb, d.j.a.d.a[] r, d.j.a.d.a[] g, d.j.a.d.a[] b) {
        this.rgb = xy(rgb);
        this.r = xy(r);
        this.g = xy(g);
        this.b = xy(b);
    }

    /** Flattens points to x,y pairs, or null for null. */
    private static float[] xy(d.j.a.d.a[] points) {
        if (points == null) {
            return null;
        }
        float[] out = new float[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            out[2 * i] = points[i].x;
            out[2 * i + 1] = points[i].y;
        }
        return out;
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return NativeImageProcessor.apply(bitmap, (p, w, h) -> NativeImageProcessor.curves(p, w, h, rgb, r, g, b));
    }
}
