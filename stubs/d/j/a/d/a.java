package d.j.a.d;

/** Stand-in for the photo filters library's curve point: an input level x mapped to an output level y (0..255). */
public class a {
    public float x;
    public float y;

    public a(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
