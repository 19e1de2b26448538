package com.phonenix.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the sticker library's view: a FrameLayout that draws its stickers over its children
 * and, unless locked, each sticker's corner icons; a touch on an icon runs its event, and a drag
 * that starts on a sticker's body moves that sticker.
 */
public class StickerView extends FrameLayout {
    /** Listener the callers hold on the view; it has no methods. */
    public interface OnStickerOperationListener {
    }

    /** Locked: the icons are not drawn nor tapped, and no sticker is moved or scaled (set while saving). */
    public boolean locked;
    /** Constrained; held only. */
    public boolean constrained;
    public OnStickerOperationListener onStickerOperationListener;
    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> textIcons = Collections.emptyList();
    private List<BitmapStickerIcon> drawableIcons = Collections.emptyList();
    /** The sticker that the current drag moves, or scales when zooming; null between drags. */
    private Sticker dragged;
    private boolean zooming;
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextStickerIcons(List<BitmapStickerIcon> icons) {
        textIcons = icons;
    }

    public void setDrawableStickerIcons(List<BitmapStickerIcon> icons) {
        drawableIcons = icons;
    }

    /** The stickers on the view, bottom first. */
    public List<Sticker> getStickers() {
        return stickers;
    }

    /** Adds a sticker on top; position 1 centres it in the view, any other leaves it at the top-left. */
    public void addStickerImmediately(Sticker sticker, int position) {
        sticker.matrix.reset();
        if (position == 1) {
            sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        }
        stickers.add(sticker);
        invalidate();
    }

    private List<BitmapStickerIcon> icons(Sticker sticker) {
        return sticker instanceof TextSticker ? textIcons : drawableIcons;
    }

    /** The sticker's corner named by the gravity (0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right), in view coordinates. */
    private float[] corner(Sticker sticker, int gravity) {
        float[] point = {gravity % 2 == 1 ? sticker.getWidth() : 0, gravity >= 2 ? sticker.getHeight() : 0};
        sticker.matrix.mapPoints(point);
        return point;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            if (sticker.flipped) {
                canvas.scale(-1f, 1f, sticker.getWidth() / 2f, 0f);
            }
            sticker.draw(canvas);
            canvas.restore();
            if (!locked) {
                for (BitmapStickerIcon icon : icons(sticker)) {
                    float[] point = corner(sticker, icon.gravity);
                    icon.draw(canvas, point[0], point[1]);
                }
            }
        }
    }

    /** Makes the current drag scale this sticker about its centre (the zoom icon's event). */
    public void zoom(Sticker sticker) {
        dragged = sticker;
        zooming = true;
    }

    /** Whether (x, y) in view coordinates falls on the sticker's body. */
    private static boolean onBody(Sticker sticker, float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = {x, y};
        sticker.matrix.invert(inverse);
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= sticker.getWidth() && point[1] <= sticker.getHeight();
    }

    /**
     * A touch on an icon of the topmost sticker that has one there runs that icon's event, else a
     * touch on the topmost sticker's body picks it to be moved; the drag then moves the sticker
     * with the finger, or scales it by the change of the finger's distance from its centre.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (!locked && event.getAction() == MotionEvent.ACTION_DOWN) {
            dragged = null;
            zooming = false;
            lastX = x;
            lastY = y;
            for (int s = stickers.size() - 1; s >= 0; s--) {
                Sticker sticker = stickers.get(s);
                for (BitmapStickerIcon icon : icons(sticker)) {
                    float[] point = corner(sticker, icon.gravity);
                    if (icon.iconEvent != null && icon.contains(point[0], point[1], x, y)) {
                        icon.iconEvent.onActionDown(this, sticker);
                        return true;
                    }
                }
            }
            for (int s = stickers.size() - 1; s >= 0; s--) {
                if (onBody(stickers.get(s), x, y)) {
                    dragged = stickers.get(s);
                    return true;
                }
            }
        } else if (!locked && dragged != null && event.getAction() == MotionEvent.ACTION_MOVE) {
            if (zooming) {
                float[] centre = {dragged.getWidth() / 2f, dragged.getHeight() / 2f};
                dragged.matrix.mapPoints(centre);
                float before = (float) Math.hypot(lastX - centre[0], lastY - centre[1]);
                if (before > 0) {
                    float scale = (float) Math.hypot(x - centre[0], y - centre[1]) / before;
                    dragged.matrix.postScale(scale, scale, centre[0], centre[1]);
                }
            } else {
                dragged.matrix.postTranslate(x - lastX, y - lastY);
            }
            lastX = x;
            lastY = y;
            invalidate();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            dragged = null;
        }
        return super.onTouchEvent(event);
    }
}
