package d.h.a;

import com.phonenix.sticker.StickerView;

/** Stand-in for the sticker library's zoom icon event: resizing follows a drag, which this view does not track, so a tap leaves the sticker as it is. */
public class k implements l {
    @Override
    public void a(StickerView view, h sticker) {
    }
}
