package com.phonenix.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Stand-in for the sticker library's drawable sticker: a bitmap drawn at the given width, keeping its aspect ratio. */
public class DrawableSticker extends Sticker {
    public final Bitmap bitmap;
    private final Rect bounds;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    /** The int and String (a kind and a name in the callers) play no part in drawing. */
    public DrawableSticker(Context context, int kind, String name, Bitmap bitmap, int width) {
        this.bitmap = bitmap;
        int height = bitmap == null ? 0 : Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
        bounds = new Rect(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
        }
    }

    @Override
    public int getWidth() {
        return bounds.width();
    }

    @Override
    public int getHeight() {
        return bounds.height();
    }
}
