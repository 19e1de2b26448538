package d.e.b.a.a;

/** Stand-in for the ads SDK's ad listener; each event does nothing unless overridden. */
public abstract class c_2 {
    /** An ad was closed. */
    public void b() {
    }

    /** A load failed with the given error. */
    public void c(m error) {
    }

    /** An ad was opened. */
    public void f() {
    }
}
