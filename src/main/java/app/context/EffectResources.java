package app.context;

import com.jallato.lighteffect.effectscolorful.photoediting.R;

/**
 * The editor's fixed resource lists. Two names for one list hold the same array object, so a
 * list's thumbnails and the drawables a tap applies always line up by index.
 */
public final class EffectResources {
    /**
     * Frames drawn over the photo; index 0 is "no frame" and its picture only shows in the list.
     */
    public static int[] frames = {R.drawable.frame_none, R.drawable.frame_red,
            R.drawable.frame_green, R.drawable.frame_blue};
    /**
     * This is the same array as frames, not a copy, so a change to an element through either name
     * changes both.
     */
    public static int[] frameIds = frames;

    /**
     * Light effects for the capture area's light layer; index 0 removes the effect.
     */
    public static int[] lightEffects = {R.drawable.light_none, R.drawable.light_yellow,
            R.drawable.light_cyan, R.drawable.light_magenta};
    /**
     * This is the same array as lightEffects.
     */
    public static int[] lightIds = lightEffects;

    /**
     * Text textures; index 0 is the swatch that opens the colour picker, the others are tiled
     * over the text.
     */
    public static int[] patterns = {R.drawable.texture_color, R.drawable.texture_purple,
            R.drawable.texture_teal, R.drawable.texture_brown};
    /**
     * This is the same array as patterns.
     */
    public static int[] textureIds = patterns;

    /**
     * Filter titles, in the order the filter thumbnails are built.
     */
    public static String[] names = {"Struck", "Clarendon", "Oldman", "Mars", "Rise", "April",
            "Amazon", "Starlit", "Whisper", "Lime", "Haan", "Bluemess", "Adele", "Cruz",
            "Metropolis", "Audrey"};

    /**
     * The constructor is private because the class only holds static lists.
     */
    private EffectResources() {
    }
}
