package d.e.b.a.e.a;

/** Stand-in for the ads SDK's loaded interstitial, reached through its remote ad {@code c}. */
public abstract class j30 extends com.google.android.gms.ads.interstitial.InterstitialAd {
    public ds c;
}
