package com.phonenix.sticker;


/** Stand-in for the sticker library's delete icon event: removes the sticker from the view. */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView view, Sticker sticker) {
        view.getStickers().remove(sticker);
        view.invalidate();
    }
}
