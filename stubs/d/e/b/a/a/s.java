package d.e.b.a.a;

/** Stand-in for the ads SDK's video options, built from {@link s.a} ({@code a}: start muted); unused, as no ad is served. */
public class s {
    public s(a builder) {
    }

    /** Builder of video options. */
    public static class a {
        public boolean a;
    }
}
