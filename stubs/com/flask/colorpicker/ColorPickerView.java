package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.renderer.FlowerColorWheelRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the colour picker library's wheel view: a ring of as many hue swatches as the
 * density asks; touching the wheel selects the swatch nearest to the finger.
 */
public class ColorPickerView extends View {
    /** Wheel types the renderer factory knows. */
    public enum WHEEL_TYPE { FLOWER }

    /** Colour-changed listeners, told each newly selected colour. */
    public final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    /** The selected colour. */
    public int color = Color.WHITE;
    /** Swatch centres and colours, and the swatch radius, for the current size and density. */
    public float[] xs = new float[0], ys = new float[0];
    public int[] colors = new int[0];
    public float radius;
    private FlowerColorWheelRenderer renderer;
    private int density = 12;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(FlowerColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    /** Sets the number of swatches on the ring. */
    public void setDensity(int density) {
        this.density = Math.max(1, density);
        layoutSwatches();
        invalidate();
    }

    /** Places the swatches evenly on a ring inside the view, hues going round from red. */
    private void layoutSwatches() {
        int n = density;
        float ringOuter = Math.min(getWidth(), getHeight()) / 2f;
        radius = (float) Math.min(ringOuter * Math.sin(Math.PI / n), ringOuter / 3f) * 0.9f;
        xs = new float[n];
        ys = new float[n];
        colors = new int[n];
        for (int i = 0; i < n; i++) {
            double angle = 2 * Math.PI * i / n - Math.PI / 2;
            xs[i] = getWidth() / 2f + (float) ((ringOuter - radius) * Math.cos(angle));
            ys[i] = getHeight() / 2f + (float) ((ringOuter - radius) * Math.sin(angle));
            colors[i] = Color.HSVToColor(new float[] {360f * i / n, 1f, 1f});
        }
    }

    /** A square as wide as the space given (240dp when unbounded). */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (240 * getResources().getDisplayMetrics().density) : MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(size, resolveSize(size, heightSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layoutSwatches();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (renderer != null) {
            renderer.draw(canvas, this);
        }
    }

    /** Selects the swatch nearest to the touch and tells every listener when the colour changes. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (colors.length == 0 || event.getAction() == MotionEvent.ACTION_CANCEL) {
            return false;
        }
        int nearest = 0;
        for (int i = 1; i < colors.length; i++) {
            if (Math.hypot(xs[i] - event.getX(), ys[i] - event.getY())
                    < Math.hypot(xs[nearest] - event.getX(), ys[nearest] - event.getY())) {
                nearest = i;
            }
        }
        if (colors[nearest] != color) {
            color = colors[nearest];
            for (OnColorChangedListener listener : colorChangedListeners) {
                listener.onColorChanged(color);
            }
            invalidate();
        }
        return true;
    }
}
