package d.e.b.a.e.a;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the ads SDK's wrapper handing an ad listener to the native loader. */
public class bq {
    public final AdListener a;

    public bq(AdListener a) {
        this.a = a;
    }
}
