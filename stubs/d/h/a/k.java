package d.h.a;

import com.phonenix.sticker.StickerView;

/** Stand-in for the sticker library's zoom icon event: the drag that starts on the icon scales the sticker about its centre. */
public class k implements l {
    @Override
    public void a(StickerView view, h sticker) {
        view.zoom(sticker);
    }
}
