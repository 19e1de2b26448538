package d.e.b.a.e.a;

import android.content.Context;

/** Stand-in for the ads SDK's factory of native loader builders for an ad unit. */
public class dr implements hr<zr> {
    public dr(gr client, Context context, String adUnitId, c60 adapterCreator) {
    }

    /** A new, empty loader builder. */
    @Override
    public zr d(Context context, boolean b) {
        return new zr();
    }
}
