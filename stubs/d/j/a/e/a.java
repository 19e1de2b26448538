package d.j.a.e;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the photo filters library's filter: a named list of steps applied in order. */
public class a {
    /** The steps, applied in the order added. */
    public List<b> a = new ArrayList<>();
    public String name;

    public a() {
    }

    public a(String name) {
        this.name = name;
    }

    /** Runs every step on the bitmap in order and returns the result. */
    public Bitmap a(Bitmap bitmap) {
        for (b step : a) {
            bitmap = step.a(bitmap);
        }
        return bitmap;
    }
}
