package ads.interstitial;

import android.util.Log;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;

import d.e.b.a.a.c_2;
import d.e.b.a.a.m;

/**
 * Banner listener; only f passes anything on, and it clears the host's native ad by passing null.
 * The AdManager argument is not kept.
 */
public class BannerAdListener extends c_2 {
    public final AdHost activityRef;

    public BannerAdListener(AdManager adManager, AdHost adHost) {
        this.activityRef = adHost;
    }

    @Override
    public void b() {
        if (activityRef != null) {
            CameraActivity activity = (CameraActivity) activityRef;
        }
    }

    @Override
    public void c(m adError) {
        if (activityRef != null) {
            CameraActivity activity = (CameraActivity) activityRef;
        }
        Log.e("AdmobAdManager", "onAdFailedAdaptiveBanner: " + adError.toString());
    }

    @Override
    public void f() {
        if (activityRef != null) {
            CameraActivity activity = (CameraActivity) activityRef;
            activity.populateNativeAd(null);
        }
    }
}
