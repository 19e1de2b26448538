package com.phonenix.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Stand-in for the sticker library's sticker base: something drawn at its own size and placed on the view by a matrix. */
public abstract class Sticker {
    /** Where the sticker sits on the view. */
    public final Matrix matrix = new Matrix();
    /** Drawn mirrored left to right when set. */
    public boolean flipped;

    /** Draws the sticker from (0, 0) at its own size. */
    public abstract void draw(Canvas canvas);

    /** Width in pixels. */
    public abstract int getWidth();

    /** Height in pixels. */
    public abstract int getHeight();
}
