/*
 * Holds one Android Context, given at construction, in a public mutable field.
 */
package app.context;

import android.content.Context;

public class AppContextHolder {
    public Context context;
    public AppContextHolder(Context context) {
        this.context = context;
    }
}
