package d.e.b.a.a;

import android.content.Context;

/** Stand-in for the ads SDK's banner size: an adaptive banner of a given width in dp. */
public class g {
    private final int width;

    private g(int width) {
        this.width = width;
    }

    /** The adaptive banner size for a width in dp. */
    public static g a(Context context, int width) {
        return new g(width);
    }
}
