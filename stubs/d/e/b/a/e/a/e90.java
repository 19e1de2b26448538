package d.e.b.a.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ads SDK's native ad: texts from its source {@code a}, optional icon {@code c}.
 * None is ever created, as no ad is served.
 */
public abstract class e90 extends NativeAd {
    public Source a;
    public Icon c;

    /** The remote ad behind a native ad and its media. */
    public interface Source {
        /** The headline. */
        String b() throws RemoteException;

        /** The body text. */
        String f() throws RemoteException;

        /** The video player delegate, or null. */
        pt h() throws RemoteException;
    }

    /** An ad image: {@code b} its drawable. */
    public static class Icon {
        public Drawable b;
    }
}
