package com.google.android.gms.ads.nativead;

import d.e.b.a.e.a.cu;

/** Stand-in for the ads SDK's native ad. None is ever created, as no ad is served. */
public abstract class NativeAd {
    /** The ad's media content. */
    public abstract cu getMediaContent();

    /** Called with each loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
