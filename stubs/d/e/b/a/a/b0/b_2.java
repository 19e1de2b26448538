package d.e.b.a.a.b0;

import d.e.b.a.e.a.cu;

/** Stand-in for the ads SDK's native ad. None is ever created, as no ad is served. */
public abstract class b_2 {
    /** The ad's media content. */
    public abstract cu a();

    /** Called with each loaded native ad. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
