/*
 * An AdMob listener for native ads that logs the error code when a load fails; its other events do
 * nothing. The host must be null or a CameraActivity, because onAdFailedToLoad casts it, and the
 * AdManager argument is not kept.
 */
package ads.interstitial;

import android.util.Log;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdListener extends AdListener {
    public final AdHost activityRef;

    public NativeAdListener(AdManager adManager, AdHost adHost) {
        this.activityRef = adHost;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (activityRef != null) {
            CameraActivity activity = (CameraActivity) activityRef;
        }
        Log.e("AdmobAdManager", "onAdFailedToLoadNative:" + adError.getCode());
    }

    @Override
    public void onAdOpened() {
    }
}
