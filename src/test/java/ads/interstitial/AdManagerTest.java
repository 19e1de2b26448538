/*
 * Exercises AdManager's load and show paths with a hand-made loaded ad in place of a network one.
 * The tests set its fields directly, fire the captured full-screen callback by hand, and count
 * close callbacks in closed. setUp clears the two pieces of static state, the singleton and
 * AppOpenManager.isShowingAd, so no test sees a previous test's ad or flag.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jallato.lighteffect.effectscolorful.photoediting.ads.AppOpenManager;

import d.e.b.a.e.a.j30;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    private AdManager ads;
    private int closed;
    private final List<Activity> shown = new ArrayList<>();
    private FullScreenContentCallback screen;
    /**
     * Counts how many times showAd hands control back; the assertions compare it with shown.size()
     * to tell a shown ad from a skipped one.
     */
    private final AdManager.AdCloseCallback callback = () -> closed++;

    @Before
    public void setUp() {
        AdManager.instance = null;
        AppOpenManager.isShowingAd = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = AdManager.getInstance();
    }

    /** Holds a loaded ad whose show and full-screen callback the test can see. */
    private j30 holdLoadedAd() {
        j30 ad = new j30() {
            @Override
            public void show(Activity a) {
                shown.add(a);
            }
        };
        // The lambda stores in screen the callback that the test fires by hand later, standing in
        // for the SDK reporting a show, a dismissal or a failure.
        ad.c = k -> screen = k.a;
        ads.interstitialAd = ad;
        ads.isAdLoaded = true;
        return ad;
    }

    /** With no ad held, i == 1 starts a load (which fails) and calls back once. */
    @Test
    public void showWithoutAdStartsLoadAndCallsBack() {
        ads.showAd(activity, "", 1, callback);
        // An empty id leaves hasFailed false, while the real id below sets it; both calls still
        // call back, which gives closed == 2.
        assertFalse(ads.hasFailed);
        ads.showAd(activity, "id", 1, callback);
        assertTrue(ads.hasFailed);
        assertFalse(ads.isLoading);
        assertFalse(ads.isAdLoaded);
        assertNull(ads.interstitialAd);
        assertEquals(2, closed);
        assertSame(ads, AdManager.getInstance());
    }

    /** A loaded ad is shown; c() marks it showing, other shows skip; dismissal resets and reloads. */
    @Test
    public void loadedAdShownThenDismissedReloads() {
        holdLoadedAd();
        ads.showAd(activity, "id", 1, callback);
        assertEquals(List.of(activity), shown);
        // The close callback is held back while the ad is up, so closed stays 0 until dismissal.
        assertEquals(0, closed);
        screen.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
        ads.showAd(activity, "id", 1, callback);
        assertEquals(1, shown.size());
        // Showing again while isShowingAd is set shows nothing and calls back at once.
        assertEquals(1, closed);
        screen.onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
        assertNull(ads.interstitialAd);
        assertFalse(ads.isAdLoaded);
        // hasFailed becoming true after dismissal shows that a reload was started and failed; in
        // failedShowDropsAdWithoutReload it stays false.
        assertTrue(ads.hasFailed);
        assertEquals(2, closed);
    }

    /** A failed show drops the ad without reloading and calls back once. */
    @Test
    public void failedShowDropsAdWithoutReload() {
        holdLoadedAd();
        ads.showAd(activity, "id", 1, callback);
        screen.onAdFailedToShowFullScreenContent(new AdError(0, "x"));
        assertNull(ads.interstitialAd);
        assertFalse(ads.isAdLoaded);
        assertFalse(ads.hasFailed);
        assertFalse(ads.isLoading);
        assertEquals(1, closed);
    }

    /** No second load while loading or holding an ad; unloaded ads are not shown; i > 1 shows only sometimes; offline. */
    @Test
    public void loadAndShowGuards() {
        ads.isLoading = true;
        ads.loadAd(activity, "id");
        assertFalse(ads.hasFailed);
        ads.isLoading = false;
        j30 ad = holdLoadedAd();
        // An ad object that is held but not marked loaded still blocks loadAd and is not shown.
        ads.isAdLoaded = false;
        ads.loadAd(activity, "id");
        assertFalse(ads.hasFailed);
        assertSame(ad, ads.interstitialAd);
        ads.showAd(activity, "id", 1, callback);
        assertTrue(shown.isEmpty());
        assertEquals(1, closed);
        ads.isAdLoaded = true;
        for (int n = 0; n < 200; n++) {
            ads.showAd(activity, "id", 2, callback);
        }
        assertTrue(shown.size() > 0 && closed > 1);
        // Each of the 200 calls either shows or calls back, never both: shown + closed = 200 plus
        // the 1 close from the unloaded show above. screen is never fired here, so isShowingAd
        // stays false and later shows are not blocked.
        assertEquals(201, shown.size() + closed);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(ads.isNetworkConnected(activity));
    }
}
