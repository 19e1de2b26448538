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

import d.h.a.h;
import d.h.a.j;

/**
 * Stand-in for the sticker library's view: a FrameLayout that draws its stickers over its children
 * and, unless locked, each sticker's corner icons; a touch on an icon runs its event, and a drag
 * that starts on a sticker's body moves that sticker.
 */
public class StickerView extends FrameLayout {
    /** Listener the callers hold on the view; it has no methods. */
    public interface a {
    }

    /** Locked: the icons are not drawn nor tapped, and no sticker is moved or scaled (set while saving). */
    public boolean A;
    /** Constrained; held only. */
    public boolean B;
    public a C;
    private final List<h> stickers = new ArrayList<>();
    private List<d.h.a.a> textIcons = Collections.emptyList();
    private List<d.h.a.a> drawableIcons = Collections.emptyList();
    /** The sticker that the current drag moves, or scales when zooming; null between drags. */
    private h dragged;
    private boolean zooming;
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextStickerIcons(List<d.h.a.a> icons) {
        textIcons = icons;
    }

    public void setDrawableStickerIcons(List<d.h.a.a> icons) {
        drawableIcons = icons;
    }

    /** The stickers on the view, bottom first. */
    public List<h> getStickers() {
        return stickers;
    }

    /** Adds a sticker on top; position 1 centres it in the view, any other leaves it at the top-left. */
    public void a(h sticker, int position) {
        sticker.matrix.reset();
        if (position == 1) {
            sticker.matrix.setTranslate((getWidth() - sticker.k()) / 2f, (getHeight() - sticker.height()) / 2f);
        }
        stickers.add(sticker);
        invalidate();
    }

    private List<d.h.a.a> icons(h sticker) {
        return sticker instanceof j ? textIcons : drawableIcons;
    }

    /** The sticker's corner named by the gravity (0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right), in view coordinates. */
    private float[] corner(h sticker, int gravity) {
        float[] point = {gravity % 2 == 1 ? sticker.k() : 0, gravity >= 2 ? sticker.height() : 0};
        sticker.matrix.mapPoints(point);
        return point;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (h sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            if (sticker.flipped) {
                canvas.scale(-1f, 1f, sticker.k() / 2f, 0f);
            }
            sticker.draw(canvas);
            canvas.restore();
            if (!A) {
                for (d.h.a.a icon : icons(sticker)) {
                    float[] point = corner(sticker, icon.gravity);
                    icon.draw(canvas, point[0], point[1]);
                }
            }
        }
    }

    /** Makes the current drag scale this sticker about its centre (the zoom icon's event). */
    public void zoom(h sticker) {
        dragged = sticker;
        zooming = true;
    }

    /** Whether (x, y) in view coordinates falls on the sticker's body. */
    private static boolean onBody(h sticker, float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = {x, y};
        sticker.matrix.invert(inverse);
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= sticker.k() && point[1] <= sticker.height();
    }

    /**
     * A touch on an icon of the topmost sticker that has one there runs that icon's event, else a
     * touch on the topmost sticker's body picks it to be moved; the drag then moves the sticker
     * with the finger, or scales it by the change of the finger's distance from its centre.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (!A && event.getAction() == MotionEvent.ACTION_DOWN) {
            dragged = null;
            zooming = false;
            lastX = x;
            lastY = y;
            for (int s = stickers.size() - 1; s >= 0; s--) {
                h sticker = stickers.get(s);
                for (d.h.a.a icon : icons(sticker)) {
                    float[] point = corner(sticker, icon.gravity);
                    if (icon.q != null && icon.contains(point[0], point[1], x, y)) {
                        icon.q.a(this, sticker);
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
        } else if (!A && dragged != null && event.getAction() == MotionEvent.ACTION_MOVE) {
            if (zooming) {
                float[] centre = {dragged.k() / 2f, dragged.height() / 2f};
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
