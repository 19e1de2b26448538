package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.FlowerColorWheelRenderer;

/** Stand-in for the colour picker library's renderer factory. */
public class ColorWheelRendererBuilder {
    /** Returns the renderer for the wheel type; FLOWER, the only type, is a ring of round swatches. */
    public static FlowerColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE type) {
        return new FlowerColorWheelRenderer();
    }
}
