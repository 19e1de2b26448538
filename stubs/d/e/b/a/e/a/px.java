package d.e.b.a.e.a;

/** Stand-in for the ads SDK's native ad options; they are not used, as no ad is served. */
public class px {
    public px(int version, boolean b, int c, boolean d, int e, ru videoOptions, boolean g, int h) {
    }
}
