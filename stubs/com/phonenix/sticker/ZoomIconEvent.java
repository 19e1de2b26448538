package com.phonenix.sticker;


/** Stand-in for the sticker library's zoom icon event: the drag that starts on the icon scales the sticker about its centre. */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView view, Sticker sticker) {
        view.zoom(sticker);
    }
}
