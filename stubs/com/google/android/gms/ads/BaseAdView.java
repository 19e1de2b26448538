package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view. No ad is served: a load reports a failure to the
 * listener at once and the view stays empty.
 */
public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: tells the listener, if any, that there is none. */
    public void loadAd(AdRequest request) {
        // Fails synchronously and always, unlike the SDK.
        if (listener != null) {
            listener.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
        }
    }
}
