package d.j.a.f;

/** Stand-in for the photo filters library's thumbnail callback: marks who receives filter thumbnail taps; no methods. */
public interface a {
}
