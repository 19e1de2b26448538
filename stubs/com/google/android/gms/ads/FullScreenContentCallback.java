package com.google.android.gms.ads;

/** Stand-in for the ads SDK's full-screen ad callback; each event does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    /** The ad was dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The ad could not be shown. */
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    /** The ad is showing. */
    public void onAdShowedFullScreenContent() {
    }
}
