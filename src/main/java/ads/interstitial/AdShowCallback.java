package ads.interstitial;

import d.e.b.a.a.r;

/**
 * Callback whose a() does nothing; the AdManager argument is not kept.
 */
public class AdShowCallback extends r.a {

    public AdShowCallback(AdManager adManager) {
    }

    @Override
    public void a() {
    }
}
