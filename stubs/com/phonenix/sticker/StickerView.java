package com.phonenix.sticker;

import android.content.Context;
import android.graphics.Canvas;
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
 * and, unless locked, each sticker's corner icons; a tap on an icon runs its event.
 */
public class StickerView extends FrameLayout {
    /** Listener the callers hold on the view; it has no methods. */
    public interface a {
    }

    /** Locked: the icons are not drawn nor tapped (set while saving). */
    public boolean A;
    /** Constrained; held only. */
    public boolean B;
    public a C;
    private final List<h> stickers = new ArrayList<>();
    private List<d.h.a.a> textIcons = Collections.emptyList();
    private List<d.h.a.a> drawableIcons = Collections.emptyList();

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

    /** A tap on an icon of the topmost sticker that has one there runs that icon's event. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!A && event.getAction() == MotionEvent.ACTION_DOWN) {
            for (int s = stickers.size() - 1; s >= 0; s--) {
                h sticker = stickers.get(s);
                for (d.h.a.a icon : icons(sticker)) {
                    float[] point = corner(sticker, icon.gravity);
                    if (icon.q != null && icon.contains(point[0], point[1], event.getX(), event.getY())) {
                        icon.q.a(this, sticker);
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
