package d.e.b.a.e.a;

import android.content.Context;

/** Stand-in for the ads SDK's factory of remote objects. */
public interface hr<T> {
    /** Makes the object for the context. */
    T d(Context context, boolean b);
}
