package d.e.b.a.e.a;

import android.os.RemoteException;

/** Stand-in for the ads SDK's native loader builder: collects the listeners and options. */
public class zr {
    private g90 loadedListener;
    private px options;
    bq adListener;

    /** Sets the callback for loaded native ads. */
    public void g1(g90 listener) throws RemoteException {
        loadedListener = listener;
    }

    /** Sets the ad listener, which hears of load failures. */
    public void q1(bq listener) throws RemoteException {
        adListener = listener;
    }

    /** Sets the native ad options. */
    public void r2(px options) throws RemoteException {
        this.options = options;
    }

    /** Builds the loader. */
    public gu b() throws RemoteException {
        return new gu(this);
    }
}
