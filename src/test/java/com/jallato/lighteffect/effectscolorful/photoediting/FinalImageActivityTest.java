/*
 * Runs the result screen under Robolectric on a small PNG written to the cache directory, and
 * checks its share buttons, its home button with the rate dialog, and its more-apps list. setUp
 * leaves every test offline, so build() gives a screen that never fetches. fetched() instead marks
 * a connected network active and lets the screen's photoset request run against the https handler
 * installed in the static block. That handler serves its body from the shared answer field and
 * records the requested URL in asked. The more-apps list is kept as JSON in default shared
 * preferences under PREF; cache() writes it and stored() reads it back for the merge checks.
 */
package com.jallato.lighteffect.effectscolorful.photoediting;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.FinalImageActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.ads.AppOpenManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.List;

import ads.data.AdsData;
import ads.interstitial.AdManager;

import static com.jallato.lighteffect.effectscolorful.photoediting.MainActivityTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinalImageActivityTest {
    /** The photo server is not reachable here: https URLs are answered with the test's body. */
    private static volatile String answer;
    /**
     * The last URL opened over https, which fetched() reads to check that the photoset method was
     * asked for. It is volatile so that a write made on another thread is seen by the test thread.
     */
    private static volatile URL asked;

    static {
        // The factory can be set only once per JVM, so it is installed in a static initializer.
        // Returning null for every other protocol leaves the default handlers in place. Each https
        // URL gets a connection that records the URL and serves answer as UTF-8 bytes.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                asked = url;
                // connect, disconnect and usingProxy are abstract in HttpURLConnection, so they
                // are overridden as no-ops. No socket is opened, and the response is only the body
                // taken from answer.
                return new HttpURLConnection(url) {
                    @Override
                    public InputStream getInputStream() {
                        // answer must be set before the screen opens a connection, or this throws
                        // a NullPointerException; fetched() sets it first.
                        return new ByteArrayInputStream(answer.getBytes(StandardCharsets.UTF_8));
                    }

                    @Override
                    public void connect() {
                    }

                    @Override
                    public void disconnect() {
                    }

                    @Override
                    public boolean usingProxy() {
                        return false;
                    }
                };
            }
        });
    }

    /**
     * Default-preferences key under which the screen keeps the more-apps list as a JSON array of
     * AdsData.
     */
    private static final String PREF = "Pref_more_apps_from_developers";
    /**
     * Store-page prefix: the screen's store intents carry this followed by a package name as their
     * data.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private Application app;
    private File image;

    @Before
    public void setUp() throws Exception {
        // Static state survives between tests in one JVM, so the ad singleton and the open-ad flag
        // are reset before any screen is built.
        AdManager.instance = null;
        AppOpenManager.isShowingAd = false;
        app = RuntimeEnvironment.getApplication();
        // The networks and the active network info are both cleared, so the screen sees no
        // connection and skips the fetch; build() asserts this through hasNetwork.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        image = png("final.png");
    }

    @After
    public void tearDown() {
        // Undoes the strict activity check switched on in shareButtons. While that check is on,
        // starting an activity that nothing resolves fails instead of being recorded.
        shadowOf(app).checkActivities(false);
    }

    private File png(String name) throws Exception {
        // A 4x4 solid red bitmap is enough for the screen to load and share; it is written as a
        // lossless PNG.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private FinalImageActivity build() {
        // The screen reads the image location from the "imagepath" extra.
        Intent intent = new Intent(app, FinalImageActivity.class).putExtra("imagepath", image.getPath());
        FinalImageActivity activity = Robolectric.buildActivity(FinalImageActivity.class, intent).setup().get();
        assertFalse(activity.hasNetwork);
        return activity;
    }

    /** The screen opened online, once its photoset fetch, answered with this body, has ended. */
    private FinalImageActivity fetched(String body) throws Exception {
        // asked is reset so that a URL left by an earlier test cannot satisfy the query check
        // below.
        answer = body;
        asked = null;
        // A connected network info makes the screen take its online path when it is created.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent intent = new Intent(app, FinalImageActivity.class).putExtra("imagepath", image.getPath());
        FinalImageActivity activity = Robolectric.buildActivity(FinalImageActivity.class, intent).setup().get();
        assertTrue(activity.hasNetwork);
        // The fetch is not done when setup() returns. The loop therefore alternates running queued
        // main-looper work and sleeping 50 ms, for up to 100 rounds (about five seconds), until
        // the progress bar leaves VISIBLE.
        for (int i = 0; i < 100 && activity.progressBar.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // Throws a NullPointerException if no https URL was opened at all.
        assertTrue(asked.getQuery().contains("method=flickr.photosets.getPhotos"));
        return activity;
    }

    private AdsData ad(String name, String pkg, String icon) {
        AdsData data = new AdsData();
        data.appname = name;
        data.packagename = pkg;
        data.appicon = icon;
        return data;
    }

    private List<AdsData> stored() {
        // Reads back the stored list. Gson turns an empty string into null, so the result is only
        // usable once the key holds JSON.
        return new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(app).getString(PREF, ""),
                new TypeToken<List<AdsData>>() { }.getType());
    }

    private void cache(AdsData... apps) {
        // commit() writes synchronously, so the entries are in place before the next screen is
        // created and reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(PREF, new Gson().toJson(apps)).commit();
    }

    /** App buttons send the image to their package, a missing app toasts, more opens a chooser. */
    @Test
    public void shareButtons() {
        FinalImageActivity activity = build();
        // The expected content URI for the image; every send intent must carry exactly this as its
        // stream extra.
        Uri stream = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", image);
        assertEquals(app.getPackageName() + ".fileprovider", stream.getAuthority());
        int[] buttons = {R.id.iv_instagram, R.id.iv_whatsapp, R.id.iv_facebook, R.id.iv_Share_More};
        // Parallel to buttons. The null entry marks the more button, whose send intent arrives
        // wrapped in a chooser and names no target package.
        String[] packages = {"com.instagram.android", "com.whatsapp", "com.facebook.katana", null};
        for (int i = 0; i < buttons.length; i++) {
            click(activity, buttons[i]);
            Intent sent = shadowOf(activity).getNextStartedActivity();
            if (packages[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                // The chooser carries the real send intent as its EXTRA_INTENT, which is then
                // checked like the others.
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals("image/*", sent.getType());
            assertEquals(stream, sent.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
        // With strict checking on and none of the target apps installed, the first app button
        // starts nothing and shows a toast instead.
        shadowOf(app).checkActivities(true);
        click(activity, R.id.iv_instagram);
        assertEquals("Install Instagram Application!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Home shows the rate dialog once; rate us stores the flag and opens the store, no thanks finishes. */
    @Test
    public void homeAndRate() {
        FinalImageActivity activity = build();
        click(activity, R.id.ivHome);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvRateus).performClick();
        // Runs work that the dialog's click posted to the main looper before its effects are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Rate us saves "1" under rate_us_valid in the "jallato" preferences, opens this app's
        // store page and leaves the screen running.
        assertEquals("1", app.getSharedPreferences("jallato", 0).getString("rate_us_valid", ""));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + app.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // With the flag saved, home shows no new dialog (the latest one is still the first) and
        // finishes with RESULT_OK.
        click(activity, R.id.ivHome);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Clearing the flag brings the dialog back for a freshly built screen.
        app.getSharedPreferences("jallato", 0).edit().clear().commit();
        FinalImageActivity second = build();
        click(second, R.id.ivHome);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        again.findViewById(R.id.tvnothanks).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertTrue(second.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        // No thanks closes the dialog and finishes the screen but does not save the flag.
        assertEquals("", app.getSharedPreferences("jallato", 0).getString("rate_us_valid", ""));
    }

    /** Online, the fetched photoset (less a title without "@") is merged into the cached list and stored; a row opens its store page. */
    @Test
    public void moreAppsFetchedAndMerged() throws Exception {
        // Every entry, cached or fetched, points its icon at the same local PNG.
        String icon = png("icon.png").getPath();
        cache(ad("One", "com.one", icon), ad("Two", "com.two", icon));
        // Four photos exercise the title rule: text after "@" is the package and text before it
        // the name. The photo for this app's own package, the one repeating com.two and the one
        // without "@" add nothing, so only Three joins One and Two.
        String body = "{\"photoset\":{\"photo\":[{\"title\":\"Own@" + app.getPackageName() + "\",\"url_o\":\"" + icon
                + "\"},\n{\"title\":\"Two again@com.two\",\"url_o\":\"" + icon
                + "\"},\n{\"title\":\"No separator\",\"url_o\":\"" + icon
                + "\"},\n{\"title\":\"Three@com.three\",\"url_o\":\"" + icon + "\"}]}}";
        FinalImageActivity activity = fetched(body);
        List<AdsData> merged = stored();
        // Cached entries keep their order and names, so com.two stays "Two". The new entry is
        // appended at the end with url_o as its icon.
        assertEquals(3, merged.size());
        assertEquals("Two", merged.get(1).appname);
        assertEquals("Three", merged.get(2).appname);
        assertEquals("com.three", merged.get(2).packagename);
        assertEquals(icon, merged.get(2).appicon);
        RecyclerView list = activity.findViewById(R.id.listApps);
        assertEquals(3, list.getAdapter().getItemCount());

        // A RecyclerView creates no rows until it is measured and laid out; 900 by 2000 pixels is
        // enough for row 2 to be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 2000);
        // Tapping the third row's ad layout opens the store page for that row's package.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.lout_Ads).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + "com.three", store.getDataString());
    }

    /** Offline, no cache hides the card and a cache is shown; online, a malformed answer shows the cache. */
    @Test
    public void moreAppsOfflineOrMalformed() throws Exception {
        FinalImageActivity empty = build();
        // Offline with nothing cached, the card is hidden and no adapter is set.
        assertEquals(View.GONE, empty.findViewById(R.id.card_view).getVisibility());
        assertNull(((RecyclerView) empty.findViewById(R.id.listApps)).getAdapter());

        cache(ad("One", "com.one", png("icon.png").getPath()));
        // A snapshot of the cached JSON, used to show that the malformed answer below leaves it
        // untouched.
        String before = PreferenceManager.getDefaultSharedPreferences(app).getString(PREF, "");
        FinalImageActivity offline = build();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.card_view).getVisibility());
        assertEquals(1, ((RecyclerView) offline.findViewById(R.id.listApps)).getAdapter().getItemCount());

        // A truncated JSON body cannot be parsed. The screen keeps the stored list and still shows
        // the single cached entry.
        FinalImageActivity online = fetched("{\"photoset\":");
        assertEquals(before, PreferenceManager.getDefaultSharedPreferences(app).getString(PREF, ""));
        assertEquals(1, ((RecyclerView) online.findViewById(R.id.listApps)).getAdapter().getItemCount());
    }
}
