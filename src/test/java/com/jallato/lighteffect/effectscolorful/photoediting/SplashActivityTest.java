/*
 * Robolectric test of the launch path: it resolves the launcher intent from the manifest and
 * starts that activity. It then checks the shared AdManager's flags once the launch has finished,
 * and checks that the next screen is started exactly when the main looper reaches 2 seconds.
 */
package com.jallato.lighteffect.effectscolorful.photoediting;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ads.interstitial.AdManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** The launcher loads an interstitial, then after 2 s starts CameraActivity and finishes. */
    @Test
    public void launcherLoadsAdThenOpensStartScreen() throws Exception {
        // Resets the shared AdManager so that flags left by an earlier test cannot leak into the
        // assertions below.
        AdManager.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so anything it starts in
        // those callbacks has already run.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        AdManager ads = AdManager.getInstance();
        // By the time setup returns, the interstitial load has already ended in failure, so
        // nothing is left loading or loaded.
        assertTrue(ads.hasFailed);
        assertFalse(ads.isLoading);
        assertFalse(ads.isAdLoaded);
        // At 1900 ms, just under the delay, nothing may have started and the splash must not be
        // finishing yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The extra 100 ms brings the clock to exactly 2000 ms, which is when the posted hand-off
        // must run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // getNextStartedActivity consumes the recorded intent, unlike the peek above, which leaves
        // it in place.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
