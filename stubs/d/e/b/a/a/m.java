package d.e.b.a.a;

/** Stand-in for the ads SDK's load error, which every load of this stand-in reports. */
public class m extends a {
    public m(int a, String b) {
        super(a, b);
    }
}
