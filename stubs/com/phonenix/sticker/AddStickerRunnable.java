package com.phonenix.sticker;


/** Stand-in for the sticker library's posted add: adds the sticker once the view runs it (after layout). */
public class AddStickerRunnable implements Runnable {
    public final StickerView view;
    public final Sticker sticker;
    public final int position;

    public AddStickerRunnable(StickerView view, Sticker sticker, int position) {
        this.view = view;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public void run() {
        view.addStickerImmediately(sticker, position);
    }
}
