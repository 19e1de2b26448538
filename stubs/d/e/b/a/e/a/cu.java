package d.e.b.a.e.a;

import com.google.android.gms.ads.VideoController;

/** Stand-in for the ads SDK's native media content: the remote ad {@code a} and its video controller {@code b}. */
public class cu {
    public final e90.Source a;
    public final VideoController b = new VideoController();

    public cu(e90.Source a) {
        this.a = a;
    }
}
