package d.j.a.e;

import android.graphics.Bitmap;

/** Stand-in for the photo filters library's filter step: one pixel operation of a filter. */
public interface b {
    /** Applies the step and returns the result (the same bitmap if it was mutable ARGB_8888, else a copy). */
    Bitmap a(Bitmap bitmap);
}
