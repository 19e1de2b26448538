package ads.interstitial;

import com.google.android.gms.ads.VideoController;

/**
 * Callback whose onVideoEnd() does nothing; the AdManager argument is not kept.
 */
public class AdShowCallback extends VideoController.VideoLifecycleCallbacks {

    public AdShowCallback(AdManager adManager) {
    }

    @Override
    public void onVideoEnd() {
    }
}
