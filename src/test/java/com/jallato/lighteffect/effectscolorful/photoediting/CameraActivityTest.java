/*
 * Drives the editor's start screen end to end. The gallery and camera buttons start a pick or a
 * capture for result, the test feeds the results back by hand, and the cropper runs as a real
 * activity whose output must open the editor with the cropped photo. Other tests check the share,
 * rate and app links against store URLs and installed packages, the permission request at
 * start-up, and that cancelled, empty or failed results start nothing.
 */
package com.jallato.lighteffect.effectscolorful.photoediting;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import ads.interstitial.AdManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    /**
     * Prefix of every Play Store listing link the screen builds; the package name is appended to
     * it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private CameraActivity activity;

    @Before
    public void setUp() throws Exception {
        AdManager.instance = null;
        // FileProvider keeps path roots in this static cache across tests; clearing it makes the
        // content URI for temp.png resolve against this test's directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Drops whatever the activity started during setup, such as the permission request, so
        // that click sees only what the click itself starts.
        shadowOf(activity).clearNextStartedActivities();
    }

    private ShadowActivity.IntentForResult click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing for result.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private Intent clickStart(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent runCrop(Intent cropIntent) {
        // Runs the real cropper on the given intent. Its result is expected to be set by the end
        // of setup, and it is then delivered back to the camera screen as onActivityResult would
        // deliver it.
        Activity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        Intent result = shadowOf(crop).getResultIntent();
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop).getResultCode(), result);
        return result;
    }

    private Uri png(Bitmap bitmap, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 keeps every pixel exact, so the colour checks after cropping are
            // not blurred.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The photo that the editor started by this intent shows once its load ends. */
    private static Bitmap shownInEditor(Intent editor) throws Exception {
        AdManager.getInstance().loadAd(RuntimeEnvironment.getApplication(), "id");
        // The photo view must hold a BitmapDrawable, or the cast fails.
        return ((BitmapDrawable) MainActivityTest.opened(editor).photoView.getDrawable()).getBitmap();
    }

    /** Gallery pick is cropped square by the cropper and opened in the editor; so is a second pick. */
    @Test
    public void galleryPickIsCroppedAndOpenedInEditor() throws Exception {
        ShadowActivity.IntentForResult pick = click(R.id.loutGallery);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // 2 is the request code the screen uses for gallery picks; receiveResult matches it again
        // when the result arrives.
        assertEquals(2, pick.requestCode);

        Bitmap source = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.GREEN);
        // Builds a 60 × 40 green picture with 10-pixel red and blue strips on its left and right
        // edges.
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 10; x++) {
                source.setPixel(x, y, Color.RED);
                source.setPixel(59 - x, y, Color.BLUE);
            }
        }
        Uri picture = png(source, "picked.png");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // 69 is the cropper's request code, and the crop output must be written in the cache
        // directory.
        assertEquals(69, crop.requestCode);
        assertEquals(picture, crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        Uri output = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        assertEquals(activity.getCacheDir().getPath(), new File(output.getPath()).getParent());

        Intent result = runCrop(crop.intent);
        assertEquals(output, result.getParcelableExtra("com.yalantis.ucrop.OutputUri"));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(output.toString(), editor.getStringExtra("path"));

        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap cropped = BitmapFactory.decodeFile(output.getPath(), options);
        assertEquals("image/png", options.outMimeType);
        // A square crop of the 60 × 40 picture is 40 × 40. Green at both corners means the crop
        // took columns 10 to 49, the middle, and left out both strips.
        assertEquals(40, cropped.getWidth());
        assertEquals(40, cropped.getHeight());
        assertEquals(Color.GREEN, cropped.getPixel(0, 0));
        assertEquals(Color.GREEN, cropped.getPixel(39, 39));
        assertEquals(Color.GREEN, shownInEditor(editor).getPixel(0, 0));

        // This picture is already square, so it stays 30 wide; yellow in the editor shows that the
        // second pick replaced the first.
        Bitmap second = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        second.eraseColor(Color.YELLOW);
        pick = click(R.id.loutGallery);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(png(second, "second.png")));
        runCrop(shadowOf(activity).getNextStartedActivityForResult().intent);
        Bitmap shown = shownInEditor(shadowOf(activity).getNextStartedActivity());
        assertEquals(30, shown.getWidth());
        assertEquals(Color.YELLOW, shown.getPixel(0, 0));
    }

    /** Camera capture goes to temp.png through the FileProvider and is then cropped. */
    @Test
    public void cameraCaptureIsCroppedFromTempFile() {
        ShadowActivity.IntentForResult capture = click(R.id.loutCamera);
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.getAction());
        assertEquals(3, capture.requestCode);
        // EXTRA_OUTPUT is where the camera writes the picture; here it is a content URI under the
        // app's own FileProvider authority.
        Uri target = capture.intent.getParcelableExtra("output");
        assertEquals("content", target.getScheme());
        assertEquals(activity.getPackageName() + ".fileprovider", target.getAuthority());
        assertEquals("temp.png", target.getLastPathSegment());

        // Null data is enough: the screen crops temp.png without reading the result intent, and
        // the cropper gets temp.png as a file URI in external storage.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(69, crop.requestCode);
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.png")),
                crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));
    }

    /** Share, rate, publisher and app links send the right intents. */
    @Test
    public void startScreenLinksOpenStoreShareAndApps() {
        String pkg = activity.getPackageName();
        // Share opens a chooser that wraps a plain-text send whose text includes the app's own
        // store link.
        Intent chooser = clickStart(R.id.loutShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + pkg));

        Intent rate = clickStart(R.id.loutrate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + pkg, rate.getDataString());

        Intent gift = clickStart(R.id.ivGift);
        assertEquals(Intent.ACTION_VIEW, gift.getAction());
        // The gift button searches the store for the publisher named by the account_id string.
        assertEquals("market://search?q=pub:" + activity.getString(R.string.account_id), gift.getDataString());

        String commando = "com.commando.photo.editor.army.dress";
        String couple = "com.couple.traditional.photo.suit.photo.editor";
        // With neither app installed, the app buttons open their store listings.
        assertEquals(STORE + commando, clickStart(R.id.loutAd1).getDataString());
        assertEquals(STORE + couple, clickStart(R.id.loutAd4).getDataString());

        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        // Once each package is installed with a launcher activity, the same buttons start that
        // activity instead of the store listing.
        for (String installed : new String[]{commando, couple}) {
            PackageInfo info = new PackageInfo();
            info.packageName = installed;
            pm.installPackage(info);
            ComponentName main = new ComponentName(installed, installed + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, filter);
        }
        Intent open1 = clickStart(R.id.loutAd1);
        assertEquals(commando + ".Main", open1.getComponent().getClassName());
        assertEquals(commando, open1.getComponent().getPackageName());
        Intent open4 = clickStart(R.id.loutAd4);
        assertEquals(couple, open4.getComponent().getPackageName());
    }

    /** Missing storage and camera permissions are asked once with code 504, none when granted. */
    @Test
    public void asksForMissingPermissionsOnlyWhenDenied() {
        // A fresh activity is built, since setUp already cleared what its own activity started;
        // Robolectric grants no permissions by default.
        CameraActivity denied = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(denied).getLastRequestedPermission();
        assertEquals(504, asked.requestCode);
        String[] all = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        assertArrayEquals(all, asked.requestedPermissions);
        // The request also shows up once as an activity started for result with code 504, and
        // nothing follows it.
        assertEquals(504, shadowOf(denied).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(denied).getNextStartedActivityForResult());

        // After all three permissions are granted, a new activity asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(all);
        CameraActivity granted = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
        assertNull(shadowOf(granted).getNextStartedActivityForResult());
    }

    /** Jobs 2-3: cancelled or empty results and a failed crop open nothing. */
    @Test
    public void cancelledEmptyAndFailedResultsStartNothing() {
        ShadowActivity.IntentForResult pick = click(R.id.loutGallery);
        // A cancelled pick, a pick with no data and a cancelled capture each start nothing.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult capture = click(R.id.loutCamera);
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        Uri missing = Uri.fromFile(new File(activity.getCacheDir(), "missing.png"));
        // A URI to a file that does not exist still reaches the cropper.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(missing));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled crop opens no editor.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        // Cropping the nonexistent file returns an error extra holding a Throwable, and again
        // nothing is started.
        Intent error = runCrop(crop.intent);
        assertTrue(error.getSerializableExtra("com.yalantis.ucrop.Error") instanceof Throwable);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
