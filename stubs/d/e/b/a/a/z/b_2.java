package d.e.b.a.a.z;

import d.e.b.a.a.m;

/** Stand-in for the ads SDK's interstitial load callback. */
public abstract class b_2 {
    /** The load failed. */
    public abstract void a(m error);

    /** The load gave this ad (an {@link a}). */
    public abstract void b(Object ad);
}
