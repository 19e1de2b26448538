package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's banner size: an adaptive banner of a given width in dp. */
public class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    /** The adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
