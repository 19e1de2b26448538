package d.j.a.e.c;

import android.graphics.Bitmap;

/**
 * Stand-in for the photo filters library's native bridge: the per-pixel loops of the filter steps
 * run in libNativeImageProcessor (stubs/native/NativeImageProcessor.c) on ARGB pixel arrays as
 * Bitmap.getPixels returns them; alpha is kept.
 */
public final class NativeImageProcessor {
    static {
        System.loadLibrary("NativeImageProcessor");
    }

    /** A native operation on a width by height ARGB pixel array, done in place. */
    public interface Op {
        void run(int[] pixels, int width, int height);
    }

    /** Runs op over the bitmap's pixels, in place if it is mutable ARGB_8888, else on a mutable copy; returns the result. */
    public static Bitmap apply(Bitmap bitmap, Op op) {
        Bitmap out = bitmap.isMutable() && bitmap.getConfig() == Bitmap.Config.ARGB_8888
                ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        op.run(pixels, w, h);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** Adds amount to r, g and b. */
    public static native void brightness(int[] pixels, int width, int height, int amount);

    /** Scales r, g and b away from mid-grey 128 by factor. */
    public static native void contrast(int[] pixels, int width, int height, float factor);

    /** Blends each pixel between its grey luminance (level 0; below 0 counts as 0) and itself (1) and beyond. */
    public static native void saturation(int[] pixels, int width, int height, float level);

    /** Maps levels through spline curves given as x,y pairs: rgb on all channels, then r, g, b on theirs; null = none. */
    public static native void curves(int[] pixels, int width, int height, float[] rgb, float[] r, float[] g, float[] b);

    /** Darkens towards the edges, growing with the square of the distance from the centre; alpha 0..255 is the corner strength. */
    public static native void vignette(int[] pixels, int width, int height, int alpha);

    /** Adds depth times the factor to each channel. */
    public static native void overlay(int[] pixels, int width, int height, int depth, float r, float g, float b);
}
