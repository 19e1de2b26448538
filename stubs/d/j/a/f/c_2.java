package d.j.a.f;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the photo filters library's thumbnails manager: the items to render (a) and the rendered ones (b). */
public class c_2 {
    public static List<b_2> a = new ArrayList<>();
    public static List<b_2> b = new ArrayList<>();

    /** Empties both lists. */
    public static void a() {
        a.clear();
        b.clear();
    }
}
