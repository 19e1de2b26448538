package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the ads SDK's interstitial ad. No ad is served, so none is ever loaded. */
public abstract class InterstitialAd {
    /** Loads an interstitial: tells the callback at once that there is none. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Fails synchronously, unlike the SDK.
        callback.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
    }

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}
