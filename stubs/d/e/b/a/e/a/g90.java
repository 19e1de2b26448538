package d.e.b.a.e.a;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the ads SDK's wrapper handing a native-ad-loaded callback to the native loader. */
public class g90 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public g90(NativeAd.OnNativeAdLoadedListener a) {
        this.a = a;
    }
}
