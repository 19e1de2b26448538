package ads.interstitial;

import android.util.Log;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner listener; only onAdOpened passes anything on, and it clears the host's native ad by passing null.
 * The AdManager argument is not kept.
 */
public class BannerAdListener extends AdListener {
    public final AdHost activityRef;

    public BannerAdListener(AdManager adManager, AdHost adHost) {
        this.activityRef = adHost;
    }

    @Override
    public void onAdClosed() {
        if (activityRef != null) {
            CameraActivity activity = (CameraActivity) activityRef;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (activityRef != null) {
            CameraActivity activity = (CameraActivity) activityRef;
        }
        Log.e("AdmobAdManager", "onAdFailedAdaptiveBanner: " + adError.toString());
    }

    @Override
    public void onAdOpened() {
        if (activityRef != null) {
            CameraActivity activity = (CameraActivity) activityRef;
            activity.populateNativeAd(null);
        }
    }
}
