package d.j.a.e.c;

import android.content.Context;
import android.graphics.Bitmap;

import d.j.a.e.b;

/** Stand-in for the photo filters library's vignette step: darkens towards the edges, strongest (alpha/255) in the corners. */
public class f_2 implements b {
    public final int alpha;

    /** The context is not needed: the vignette is computed, not drawn from a resource. */
    public f_2(Context context, int alpha) {
        this.alpha = alpha;
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return NativeImageProcessor.apply(bitmap, (p, w, h) -> NativeImageProcessor.vignette(p, w, h, alpha));
    }
}
