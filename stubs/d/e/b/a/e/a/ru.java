package d.e.b.a.e.a;

import d.e.b.a.a.s;

/** Stand-in for the ads SDK's wrapper of video options. */
public class ru {
    public ru(s videoOptions) {
    }
}
