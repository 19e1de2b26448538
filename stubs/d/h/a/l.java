package d.h.a;

import com.phonenix.sticker.StickerView;

/** Stand-in for the sticker library's icon event: what a tap on a sticker's corner icon does to that sticker. */
public interface l {
    void a(StickerView view, h sticker);
}
