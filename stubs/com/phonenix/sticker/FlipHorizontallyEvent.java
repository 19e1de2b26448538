package com.phonenix.sticker;


/** Stand-in for the sticker library's flip icon event: mirrors the sticker left to right (again to undo). */
public class FlipHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView view, Sticker sticker) {
        sticker.flipped = !sticker.flipped;
        view.invalidate();
    }
}
