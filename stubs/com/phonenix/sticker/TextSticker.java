package com.phonenix.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/** Stand-in for the sticker library's text sticker: text laid out in a fixed width and drawn with its paint. */
public class TextSticker extends Sticker {
    /** The text's paint: anti-aliased, 20sp until setTextSize(size) is called. */
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** The laid-out text; built from text when nobody has set it. */
    public StaticLayout staticLayout;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    /** The text. */
    public String text;
    /** Line spacing multiplier and extra. */
    public float lineSpacingMultiplier = 1.0f, lineSpacingExtra = 0f;
    /** The fill shader, also set on textPaint by the caller. */
    public Shader shader;
    /** Flags the callers set; held only. */
    public boolean x, y, j;
    private final int width;

    public TextSticker(Context context, String text, int width) {
        this.text = text;
        this.width = width;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, context.getResources().getDisplayMetrics()));
    }

    /** Sets the text size in pixels. */
    public void setTextSize(int size) {
        textPaint.setTextSize(size);
    }

    /** The layout width given at construction. */
    @Override
    public int getWidth() {
        return width;
    }

    private StaticLayout layout() {
        if (staticLayout == null) {
            staticLayout = new StaticLayout(text == null ? "" : text, textPaint, width, alignment, lineSpacingMultiplier, lineSpacingExtra, true);
        }
        return staticLayout;
    }

    @Override
    public void draw(Canvas canvas) {
        layout().draw(canvas);
    }

    @Override
    public int getHeight() {
        return layout().getHeight();
    }
}
