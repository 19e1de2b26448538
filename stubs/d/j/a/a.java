package d.j.a;

/** Stand-in for the photo filters library's dimension ids. */
public final class a {
    /** Side of a square filter thumbnail (stubs/res/values/dimens.xml). */
    public static final int thumbnail_size = R.dimen.thumbnail_size;
}
