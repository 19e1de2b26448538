package d.e.b.a.a;

import d.e.b.a.e.a.pt;

/** Stand-in for the ads SDK's video controller: a lock {@code a} guarding the player delegate {@code b}. */
public class r {
    public final Object a = new Object();
    public pt b;
    private a callback;

    /** Sets the player delegate. */
    public void b(pt delegate) {
        synchronized (a) {
            b = delegate;
        }
    }

    /** Sets the video events callback. */
    public void a(a callback) {
        synchronized (a) {
            this.callback = callback;
        }
    }

    /** Video events callback; {@code a()} (video ended) does nothing unless overridden. */
    public static abstract class a {
        public void a() {
        }
    }
}
