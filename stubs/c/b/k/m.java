package c.b.k;

/** Stand-in for the colour picker library's renderer factory, as the callers name it (m.e_2). */
public class m {
    public static class e_2 {
        /** Returns the renderer for the wheel type; FLOWER, the only type, is a ring of round swatches. */
        public static d.c.a.l.c_2 t0(d.c.a.c_2.b_2 type) {
            return new d.c.a.l.c_2();
        }
    }
}
