package d.e.b.a.e.a;

import android.os.RemoteException;

/** Stand-in for the ads SDK's video player delegate. */
public interface pt {
    /** Mutes or unmutes the video. */
    void V(boolean mute) throws RemoteException;
}
