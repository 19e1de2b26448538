package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad listener; each event does nothing unless overridden. */
public abstract class AdListener {
    /** An ad was closed. */
    public void onAdClosed() {
    }

    /** A load failed with the given error. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** An ad was opened. */
    public void onAdOpened() {
    }
}
