package d.e.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's request builder: {@code d} the test device ids. */
public class vt {
    public final List<String> d = new ArrayList<>();
}
