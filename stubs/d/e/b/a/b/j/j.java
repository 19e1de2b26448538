package d.e.b.a.b.j;

/** Stand-in for the ads SDK's precondition checks. */
public class j {
    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T f(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
