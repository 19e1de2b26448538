package d.e.b.a.a;

/** Stand-in for the ads SDK's ad error: a code and a message. */
public class a {
    public final int a;
    public final String b;

    public a(int a, String b) {
        this.a = a;
        this.b = b;
    }

    /** Shows the code and the message. */
    @Override
    public String toString() {
        return "code " + a + ": " + b;
    }
}
