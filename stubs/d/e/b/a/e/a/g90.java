package d.e.b.a.e.a;

import d.e.b.a.a.b0.b_2;

/** Stand-in for the ads SDK's wrapper handing a native-ad-loaded callback to the native loader. */
public class g90 {
    public final b_2.c_2 a;

    public g90(b_2.c_2 a) {
        this.a = a;
    }
}
