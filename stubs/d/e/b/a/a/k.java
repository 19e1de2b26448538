package d.e.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view. No ad is served: a load reports a failure to the
 * listener at once and the view stays empty.
 */
public abstract class k extends FrameLayout {
    private String adUnitId;
    private g adSize;
    private c_2 listener;

    public k(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad: tells the listener, if any, that there is none. */
    public void a(f_2 request) {
        if (listener != null) {
            listener.c(new m(3, "No ad to show."));
        }
    }
}
