package d.h.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/** Stand-in for the sticker library's text sticker: text laid out in a fixed width and drawn with its paint. */
public class j extends h {
    /** The text's paint: anti-aliased, 20sp until l(size) is called. */
    public final TextPaint m = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** The laid-out text; built from p when nobody has set it. */
    public StaticLayout n;
    public Layout.Alignment o = Layout.Alignment.ALIGN_CENTER;
    /** The text. */
    public String p;
    /** Line spacing multiplier and extra. */
    public float s = 1.0f, t = 0f;
    /** The fill shader, also set on m by the caller. */
    public Shader z;
    /** Flags the callers set; held only. */
    public boolean x, y, j;
    private final int width;

    public j(Context context, String text, int width) {
        this.p = text;
        this.width = width;
        m.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, context.getResources().getDisplayMetrics()));
    }

    /** Sets the text size in pixels. */
    public void l(int size) {
        m.setTextSize(size);
    }

    /** The layout width given at construction. */
    @Override
    public int k() {
        return width;
    }

    private StaticLayout layout() {
        if (n == null) {
            n = new StaticLayout(p == null ? "" : p, m, width, o, s, t, true);
        }
        return n;
    }

    @Override
    public void draw(Canvas canvas) {
        layout().draw(canvas);
    }

    @Override
    public int height() {
        return layout().getHeight();
    }
}
