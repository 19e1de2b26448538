package d.e.b.a.e.a;

/** Stand-in for the ads SDK's shared state: {@code f} the one instance, {@code b} its client. */
public class ir {
    public static final ir f = new ir();
    public final gr b = new gr();
}
