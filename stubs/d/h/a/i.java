package d.h.a;

import com.phonenix.sticker.StickerView;

/** Stand-in for the sticker library's posted add: adds the sticker once the view runs it (after layout). */
public class i implements Runnable {
    public final StickerView view;
    public final h sticker;
    public final int position;

    public i(StickerView view, h sticker, int position) {
        this.view = view;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public void run() {
        view.a(sticker, position);
    }
}
