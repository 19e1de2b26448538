package d.e.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ads SDK's native ad loader. No ad is served: a load tells the builder's ad
 * listener, if any, at once that there is none.
 */
public class gu {
    private final zr builder;

    public gu(zr builder) {
        this.builder = builder;
    }

    /** Loads a native ad for the request. */
    public void d0(wt request) throws RemoteException {
        if (builder.adListener != null) {
            builder.adListener.a.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
        }
    }
}
