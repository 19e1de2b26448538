package d.h.a;

import com.phonenix.sticker.StickerView;

/** Stand-in for the sticker library's flip icon event: mirrors the sticker left to right (again to undo). */
public class c_2 implements l {
    @Override
    public void a(StickerView view, h sticker) {
        sticker.flipped = !sticker.flipped;
        view.invalidate();
    }
}
