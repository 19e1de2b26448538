package com.phonenix.sticker;


/** Stand-in for the sticker library's icon event: what a tap on a sticker's corner icon does to that sticker. */
public interface StickerIconEvent {
    void onActionDown(StickerView view, Sticker sticker);
}
