package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the ads SDK's interstitial load callback. */
public abstract class InterstitialAdLoadCallback {
    /** The load failed. */
    public abstract void onAdFailedToLoad(LoadAdError error);

    /** The load gave this ad (an {@link InterstitialAd}). */
    public abstract void onAdLoaded(Object ad);
}
