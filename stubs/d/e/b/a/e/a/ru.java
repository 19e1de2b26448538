package d.e.b.a.e.a;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for the ads SDK's wrapper of video options. */
public class ru {
    public ru(VideoOptions videoOptions) {
    }
}
