package d.j.a.e.c;

import android.graphics.Bitmap;

import d.j.a.e.b;

/** Stand-in for the photo filters library's brightness step: adds an amount to r, g and b (clamped 0..255). */
public class a implements b {
    public final int amount;

    public a(int amount) {
        this.amount = amount;
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return NativeImageProcessor.apply(bitmap, (p, w, h) -> NativeImageProcessor.brightness(p, w, h, amount));
    }
}
