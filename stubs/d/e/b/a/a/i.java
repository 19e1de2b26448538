package d.e.b.a.a;

import android.content.Context;

/** Stand-in for the ads SDK's banner ad view (see {@link k}). */
public class i extends k {
    public i(Context context) {
        super(context);
    }
}
