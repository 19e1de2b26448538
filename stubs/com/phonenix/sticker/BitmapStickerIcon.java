package com.phonenix.sticker;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Stand-in for the sticker library's corner icon: a drawable shown centred on one corner of the sticker, with a tap event. */
public class BitmapStickerIcon {
    public final Drawable drawable;
    /** The corner: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. */
    public final int gravity;
    /** What a tap on the icon does. */
    public StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    /** Width: the drawable's own, or 30dp when it has none. */
    public int getWidth() {
        return size(drawable.getIntrinsicWidth());
    }

    private int size(int intrinsic) {
        return intrinsic >= 0 ? intrinsic : (int) (30 * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Draws the icon centred on (x, y). */
    public void draw(Canvas canvas, float x, float y) {
        int w = getWidth(), h = size(drawable.getIntrinsicHeight());
        drawable.setBounds((int) x - w / 2, (int) y - h / 2, (int) x + w - w / 2, (int) y + h - h / 2);
        drawable.draw(canvas);
    }

    /** Whether the point (px, py) falls on the icon centred on (x, y). */
    public boolean contains(float x, float y, float px, float py) {
        return Math.abs(px - x) <= getWidth() / 2f && Math.abs(py - y) <= size(drawable.getIntrinsicHeight()) / 2f;
    }
}
