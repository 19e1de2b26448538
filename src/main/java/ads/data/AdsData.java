/*
 * A plain record of an app's name, package name and icon. Equality compares only package names,
 * and calling equals on an instance whose packagename is null throws NullPointerException.
 */
package ads.data;

import androidx.annotation.NonNull;

public class AdsData {
    public String appname,packagename,appicon;

    @Override
    public boolean equals(Object o) {
        if (o != null) {
            if (o instanceof AdsData) {
                return this.packagename.equals(((AdsData) o).packagename);
            }
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        return "AdsData{" +
                "appname='" + appname + '\'' +
                ", packagename='" + packagename + '\'' +
                ", appicon='" + appicon + '\'' +
                '}';
    }
}
