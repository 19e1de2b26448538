/*
 * Handles a tap on a texture row in AddTextActivity. The first row opens a color wheel dialog
 * whose picks are passed to the activity's listeners. Any other row fills the text input's glyphs
 * with a tiled bitmap from EffectResources.textureIds. The tapped position is stored in
 * patternIndex first, so the activity keeps the chosen pattern whichever branch runs.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.flask.colorpicker.renderer.FlowerColorWheelRenderer;

import com.jallato.lighteffect.effectscolorful.photoediting.R;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

import app.listeners.AddTextColorChangeListener;
import app.listeners.ColorPickListener;
import app.listeners.EmptyDialogClickListener;
import app.context.EffectResources;

public class TextureClickListener implements View.OnClickListener {
    public final TextureAdapter adapter;
    public final int position;

    public TextureClickListener(TextureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AddTextActivity activity = (AddTextActivity) adapter.activity;
        activity.patternIndex = position;
        // the first item opens a color picker, the others fill the text with a repeating texture
        if (activity.patternIndex == 0) {
            ColorPickerDialogBuilder colorWheel = new ColorPickerDialogBuilder(activity);
            colorWheel.builder.setTitle("Text Color");
            // The wheel starts at the app's primary color. initialColor is an array, and only its
            // first slot is set here.
            int nowPrimaryColor = activity.getResources().getColor(R.color.colorPrimary);
            colorWheel.initialColor[0] = nowPrimaryColor;
            FlowerColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER);
            colorWheel.colorPickerView.setRenderer(renderer);
            colorWheel.colorPickerView.setDensity(12);
            AddTextColorChangeListener colorChangeListener = new AddTextColorChangeListener(activity);
            // Changes on the wheel are passed to AddTextColorChangeListener. The "ok" button goes
            // through PositiveButtonListener, which holds both the dialog builder and
            // ColorPickListener.
            colorWheel.colorPickerView.colorChangedListeners.add(colorChangeListener);
            ColorPickListener pickListener = new ColorPickListener(activity);
            colorWheel.builder.setPositiveButton("ok", new PositiveButtonListener(colorWheel, pickListener));
            colorWheel.builder.setNegativeButton("cancel", new EmptyDialogClickListener(activity));
            colorWheel.build().show();
        } else {
            // A new bitmap is decoded from resources on every tap.
            Bitmap bMapScaled = BitmapFactory.decodeResource(activity.getResources(),
                    EffectResources.textureIds[position]);
            // REPEAT on both axes tiles the bitmap across the whole text, so text larger than the
            // texture is still filled.
            BitmapShader shader = new BitmapShader(bMapScaled, Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT);
            // The view is switched to a software layer before the shader is set on its paint. The
            // shader stays on that paint until something else replaces it.
            activity.textInput.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            activity.textInput.getPaint().setShader(shader);
        }
    }
}
