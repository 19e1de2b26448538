package d.j.a.f;

import android.graphics.Bitmap;

/** Stand-in for the photo filters library's thumbnail item: a bitmap and the filter it shows. */
public class b_2 {
    public Bitmap a;
    public d.j.a.e.a b;
}
