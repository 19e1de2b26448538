/*
 * Sticker operation listener tied to the main activity; the class body declares only the activity
 * field and the constructor.
 */
package app.listeners;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;
import com.phonenix.sticker.StickerView;

public class StickerListener  implements StickerView.OnStickerOperationListener {
    public final MainActivity activity;

    public StickerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
