package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import c.b.k.m;

import com.jallato.lighteffect.effectscolorful.photoediting.R;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

import app.listeners.AddTextSeekListener;
import app.listeners.ColorPickListener;
import app.listeners.EmptyDialogClickListener;
import app.context.EffectResources;

/**
 * Item 0 opens a color picker dialog. Every other item fills the text with a repeating bitmap
 * texture.
 */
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
        // The index is stored before branching, so patternIndex always holds the last tapped item.
        activity.patternIndex = position;
        // the first item opens a color picker, the others fill the text with a repeating texture
        if (activity.patternIndex == 0) {
            d.c.a.k.c_2 colorWheel = new d.c.a.k.c_2(activity);
            colorWheel.a.setTitle("Text Color");
            // The dialog is seeded with the app's primary color.
            int nowPrimaryColor = activity.getResources().getColor(R.color.colorPrimary);
            colorWheel.p[0] = nowPrimaryColor;
            d.c.a.l.c_2 renderer = m.e_2.t0(d.c.a.c_2.b_2.FLOWER);
            colorWheel.c_4.setRenderer(renderer);
            colorWheel.c_4.setDensity(12);
            AddTextSeekListener seekListener = new AddTextSeekListener(activity);
            colorWheel.c_4.u.add(seekListener);
            ColorPickListener pickListener = new ColorPickListener(activity);
            // The "ok" label is paired with ColorPickListener and the "cancel" label with
            // EmptyDialogClickListener.
            colorWheel.a.setPositiveButton("ok", new d.c.a.k.b_2(colorWheel, pickListener));
            colorWheel.a.setNegativeButton("cancel", new EmptyDialogClickListener(activity));
            colorWheel.a().show();
        } else {
            // The texture comes from EffectResources.textureIds at the same index. That array must
            // line up with the adapter's textures array.
            Bitmap bMapScaled = BitmapFactory.decodeResource(activity.getResources(),
                    EffectResources.textureIds[position]);
            // REPEAT on both axes tiles the bitmap across the whole text instead of stretching it.
            BitmapShader shader = new BitmapShader(bMapScaled, Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT);
            // Switches the text view to a software layer before the shader goes on its paint.
            // Nothing shown here switches it back.
            activity.textInput.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            activity.textInput.getPaint().setShader(shader);
        }
    }
}
