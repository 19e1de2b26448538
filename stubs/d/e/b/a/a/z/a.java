package d.e.b.a.a.z;

import android.app.Activity;
import android.content.Context;

import d.e.b.a.a.f_2;
import d.e.b.a.a.m;

/** Stand-in for the ads SDK's interstitial ad. No ad is served, so none is ever loaded. */
public abstract class a {
    /** Loads an interstitial: tells the callback at once that there is none. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        callback.a(new m(3, "No ad to show."));
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}
