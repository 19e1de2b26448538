package d.e.b.a.e.a;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote interstitial. */
public interface ds {
    /** Sets the full-screen callback. */
    void L0(kr callback) throws RemoteException;
}
