package d.e.b.a.e.a;

import d.e.b.a.a.c_2;

/** Stand-in for the ads SDK's wrapper handing an ad listener to the native loader. */
public class bq {
    public final c_2 a;

    public bq(c_2 a) {
        this.a = a;
    }
}
