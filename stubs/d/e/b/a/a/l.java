package d.e.b.a.a;

/** Stand-in for the ads SDK's full-screen ad callback; each event does nothing unless overridden. */
public abstract class l {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad could not be shown. */
    public void b(a error) {
    }

    /** The ad is showing. */
    public void c() {
    }
}
