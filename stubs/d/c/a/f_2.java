package d.c.a;

/** Stand-in for the colour picker library's colour-changed listener: told each colour the person selects on the wheel. */
public interface f_2 {
    void a(int color);
}
