package d.e.b.a.e.a;

import android.content.Context;

/** Stand-in for the ads SDK's request converter ({@code a} the one instance); it passes the request on. */
public class jq {
    public static final jq a = new jq();

    /** The request as the loader takes it. */
    public wt a(Context context, wt request) {
        return request;
    }
}
