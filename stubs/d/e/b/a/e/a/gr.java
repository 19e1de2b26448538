package d.e.b.a.e.a;

/** Stand-in for the ads SDK's client through which loaders are made. */
public class gr {
}
