package ads.interstitial;

import android.util.Log;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;

import d.e.b.a.a.c_2;
import d.e.b.a.a.m;

/**
 * Native ad listener that only logs load failures; the AdManager argument is not kept.
 */
public class NativeAdListener extends c_2 {
    public final AdHost activityRef;

    public NativeAdListener(AdManager adManager, AdHost adHost) {
        this.activityRef = adHost;
    }

    @Override
    public void b() {
    }

    @Override
    public void c(m adError) {
        if (activityRef != null) {
            CameraActivity activity = (CameraActivity) activityRef;
        }
        Log.e("AdmobAdManager", "onAdFailedToLoadNative:" + adError.a);
    }

    @Override
    public void f() {
    }
}
