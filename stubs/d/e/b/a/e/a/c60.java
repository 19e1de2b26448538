package d.e.b.a.e.a;

/** Stand-in for the ads SDK's mediation adapter creator; there are no adapters. */
public class c60 {
}
