package com.google.android.gms.ads;

import d.e.b.a.e.a.pt;

/** Stand-in for the ads SDK's video controller: a lock {@code a} guarding the player delegate {@code b}. */
public class VideoController {
    public final Object a = new Object();
    public pt b;
    private VideoLifecycleCallbacks callback;

    /** Sets the player delegate. */
    public void b(pt delegate) {
        synchronized (a) {
            b = delegate;
        }
    }

    /** Sets the video events callback. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callback) {
        synchronized (a) {
            this.callback = callback;
        }
    }

    /** Video events callback; {@code onVideoEnd()} does nothing unless overridden. */
    public static abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
