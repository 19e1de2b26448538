package d.h.a;

import com.phonenix.sticker.StickerView;

/** Stand-in for the sticker library's delete icon event: removes the sticker from the view. */
public class b_2 implements l {
    @Override
    public void a(StickerView view, h sticker) {
        view.getStickers().remove(sticker);
        view.invalidate();
    }
}
