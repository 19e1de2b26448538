package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.flask.colorpicker.ColorPickerView;

/** Stand-in for the colour picker library's wheel renderer: draws the wheel's swatches and its selected colour. */
public class FlowerColorWheelRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Draws each swatch of the wheel as a filled circle (the selected one with a white ring inside)
     * and fills the middle of the wheel with the selected colour.
     */
    public void draw(Canvas canvas, ColorPickerView wheel) {
        for (int i = 0; i < wheel.colors.length; i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(wheel.colors[i]);
            canvas.drawCircle(wheel.xs[i], wheel.ys[i], wheel.radius, paint);
            if (wheel.colors[i] == wheel.color) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(wheel.radius / 6f);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(wheel.xs[i], wheel.ys[i], wheel.radius * 0.6f, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(wheel.color);
        float middle = Math.min(wheel.getWidth(), wheel.getHeight()) / 2f - 2.5f * wheel.radius;
        canvas.drawCircle(wheel.getWidth() / 2f, wheel.getHeight() / 2f, Math.max(0f, middle), paint);
    }
}
