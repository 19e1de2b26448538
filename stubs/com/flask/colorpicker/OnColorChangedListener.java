package com.flask.colorpicker;

/** Stand-in for the colour picker library's colour-changed listener: told each colour the person selects on the wheel. */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
