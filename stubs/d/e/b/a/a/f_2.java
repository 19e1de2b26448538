package d.e.b.a.a;

/** Stand-in for the ads SDK's ad request, built from a builder {@link f_2.a}; it carries nothing. */
public class f_2 {
    public f_2(a builder) {
    }

    /** Builder of an ad request. */
    public static class a {
    }
}
