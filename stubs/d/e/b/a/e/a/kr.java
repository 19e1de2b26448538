package d.e.b.a.e.a;

import d.e.b.a.a.l;

/** Stand-in for the ads SDK's wrapper handing a full-screen callback to the remote ad. */
public class kr {
    public final l a;

    public kr(l a) {
        this.a = a;
    }
}
