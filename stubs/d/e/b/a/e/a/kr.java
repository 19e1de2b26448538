package d.e.b.a.e.a;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for the ads SDK's wrapper handing a full-screen callback to the remote ad. */
public class kr {
    public final FullScreenContentCallback a;

    public kr(FullScreenContentCallback a) {
        this.a = a;
    }
}
