package d.e.b.a.e.a;

/** Stand-in for the ads SDK's empty native loader builder: no listeners, so its loads report nothing. */
public class hu extends zr {
}
