package d.e.b.a.e.a;

/** Stand-in for the ads SDK's built request; it carries nothing. */
public class wt {
    public wt(vt builder) {
    }
}
