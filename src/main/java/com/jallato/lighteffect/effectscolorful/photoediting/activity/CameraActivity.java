/*
 * Runs the start screen where the user picks a photo from the gallery or the camera. The picked
 * image comes back through onActivityResult, goes to uCrop for a square PNG crop, and the cropped
 * file's URI is then passed to MainActivity. onCreate also builds and loads a native ad whose
 * loaded object goes to AdManager, and populateNativeAd lays such an ad out in the placeholder
 * frame. On API 23 and later, startup asks once for any storage and camera permissions not yet
 * granted. openApp and rateApp open another app or its Play Store page.
 */
package com.jallato.lighteffect.effectscolorful.photoediting.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.jallato.lighteffect.effectscolorful.photoediting.R;
import com.yalantis.ucrop.UCropActivity;

import d.e.b.a.e.a.bq;
import d.e.b.a.e.a.c60;
import d.e.b.a.e.a.cu;
import d.e.b.a.e.a.dr;
import d.e.b.a.e.a.e90;
import d.e.b.a.e.a.g90;
import d.e.b.a.e.a.gr;
import d.e.b.a.e.a.gu;
import d.e.b.a.e.a.hr;
import d.e.b.a.e.a.hu;
import d.e.b.a.e.a.ir;
import d.e.b.a.e.a.jq;
import d.e.b.a.e.a.pt;
import d.e.b.a.e.a.px;
import d.e.b.a.e.a.ru;
import d.e.b.a.e.a.vt;
import d.e.b.a.e.a.wt;
import d.e.b.a.e.a.zr;

import ads.interstitial.AdHost;
import ads.interstitial.AdManager;
import ads.interstitial.AdShowCallback;
import ads.interstitial.NativeAdListener;

import app.context.SharedHelpers;
import app.listeners.CameraAppOpener;
import app.listeners.CameraCaptureClickListener;
import app.listeners.CameraCoupleAppOpener;
import app.photo.light.effects.editor.listeners.CameraGalleryClickListener;
import app.listeners.CameraPublisherClickListener;
import app.listeners.CameraShareClickListener;
import app.listeners.CameraStoreClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CameraActivity extends AppCompatActivity implements AdHost {
    /**
     * File name of the camera capture; the camera result branch reads a file with the same name at
     * the root of external storage.
     */
    public static String tempFileName = "temp.png";
    public ImageView galleryButton, cameraButton, shareButton, rateButton, giftButton;
    public LinearLayout adLayout1, adLayout2;
    /**
     * Request codes that onActivityResult compares against; the crop uses 69 and the MainActivity
     * launch uses 1, both written inline.
     */
    public int requestGallery = 2, requestCamera = 3;
    public FrameLayout adPlaceholder;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result of any request ends here, so a cancelled crop or editor returns the
        // user to this screen with nothing else done.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // The gallery's picked image URI goes straight to the crop step; if the data intent is
        // null, nothing happens.
        if (requestCode == requestGallery) {
            if (data != null) {
                Uri path = data.getData();
                startCrop(path);
                new Random().nextInt(3);
            }
        } else if (requestCode == requestCamera) {
            // The camera result is not read for a URI; the image is taken from temp.png at the
            // external storage root, so the capture must have written it there.
            Uri path = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/temp.png"));
            startCrop(path);
            new Random().nextInt(3);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("path", resultUri.toString());
            startActivityForResult(intent, 1);
        } else if (resultCode == 96) {
            Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // This check runs separately after the chain: when request 25 ends with RESULT_OK, this
        // activity passes RESULT_OK up and closes.
        if (resultCode == Activity.RESULT_OK && requestCode == 25) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_option);

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        AdManager adManager = AdManager.getInstance();
        String nativeId = getResources().getString(R.string.native_id);

        // Build the native ad loader and request an ad for adPlaceholder
        Preconditions.checkNotNull(this, "context cannot be null");
        // Each step of building the ad loader sits in its own try block, so a RemoteException only
        // logs a warning and the later steps still run.
        gr adClient = ir.f.b;
        c60 adapterCreator = new c60();
        // The loader is made for this activity with the ad unit taken from the native_id string
        // resource.
        hr<zr> loaderFactory = new dr(adClient, this, nativeId, adapterCreator);
        zr loaderBuilder = loaderFactory.d(this, false);
        // When an ad loads, it is handed together with this activity to AdManager.setCallback.
        NativeAd.OnNativeAdLoadedListener onAdLoaded = nativeAd -> AdManager.setCallback(this, nativeAd);
        try {
            loaderBuilder.g1(new g90(onAdLoaded));
        } catch (RemoteException e) {
            SharedHelpers.logWarning("Failed to add google native ad listener", e);
        }
        NativeAdListener adListener = new NativeAdListener(adManager, this);
        try {
            loaderBuilder.q1(new bq(adListener));
        } catch (RemoteException e) {
            SharedHelpers.logWarning("Failed to set AdListener.", e);
        }
        // Video in the ad starts muted; these options reach the loader inside the native options
        // set below.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.startMuted = true;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            loaderBuilder.r2(new px(4, false, -1, false, 1, new ru(videoOptions), false, 0));
        } catch (RemoteException e) {
            SharedHelpers.logWarning("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        try {
            // If building fails, an AdLoader is made around a new hu instance instead, so adLoader
            // is never null when the request is sent.
            adLoader = new AdLoader(this, loaderBuilder.b(), jq.a);
        } catch (RemoteException e) {
            SharedHelpers.logError("Failed to build AdLoader.", e);
            hu emptyLoader = new hu();
            adLoader = new AdLoader(this, new gu(emptyLoader), jq.a);
        }
        vt requestBuilder = new vt();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        wt adRequest = new wt(requestBuilder);
        try {
            // Sends the ad request; a failure is only logged and the screen carries on without an
            // ad.
            adLoader.c.d0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            SharedHelpers.logError("Failed to load ad.", e);
        }

        galleryButton = findViewById(R.id.loutGallery);
        cameraButton = findViewById(R.id.loutCamera);
        shareButton = findViewById(R.id.loutShare);
        rateButton = findViewById(R.id.loutrate);
        adLayout1 = findViewById(R.id.loutAd1);
        adLayout2 = findViewById(R.id.loutAd4);
        giftButton = findViewById(R.id.ivGift);

        // Plays the gift drawable as an animated GIF inside the gift button.
        Glide.with(this).asGif()
                .load(R.drawable.iv_gift)
                .into(giftButton);


        // Each click listener is given this activity to act on.
        giftButton.setOnClickListener(new CameraPublisherClickListener(this));
        galleryButton.setOnClickListener(new CameraGalleryClickListener(this));
        cameraButton.setOnClickListener(new CameraCaptureClickListener(this));
        shareButton.setOnClickListener(new CameraShareClickListener(this));
        rateButton.setOnClickListener(new CameraStoreClickListener(this));
        adLayout1.setOnClickListener(new CameraAppOpener(this));
        adLayout2.setOnClickListener(new CameraCoupleAppOpener(this));



        // Runtime permissions exist only from API 23, so older devices skip this whole request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            List<String> applyPermissions = new ArrayList<>();
            final List<String> permissionsNeeded = new ArrayList<>();

            // checkAndQueuePermission adds a missing permission to permissionsNeeded. A false
            // result, meaning denied with no rationale to show, also adds a readable label to
            // applyPermissions.
            boolean readStoragePermission = checkAndQueuePermission(permissionsNeeded, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (!readStoragePermission)
                applyPermissions.add("Read Storage");
            boolean writeStoragePermission = checkAndQueuePermission(permissionsNeeded, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!writeStoragePermission)
                applyPermissions.add("Write Storage");
            boolean usePermission  = checkAndQueuePermission(permissionsNeeded ,Manifest.permission.CAMERA);
            if (!usePermission){
                applyPermissions.add("camera");
            }

            // Nothing is requested when all three permissions are granted. Otherwise both branches
            // make the same single call with every queued permission and code 504, because the
            // loop runs once, for cntPer 0. For example, if only CAMERA is missing, a one-element
            // array is requested.
            if (permissionsNeeded.size() > 0) {
                if (applyPermissions.size() > 0) {
                    for (int cntPer = 0; cntPer < 1; cntPer++) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                                    504);
                        }
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                                504);
                    }
                }
            }
        }
    }

    /**
     * Returns true when the permission is already granted. Otherwise it queues the permission and
     * returns whether the system suggests showing a rationale, which is false, for example, before
     * the first request. It is marked for API 23 because both permission calls exist only from
     * that level, and it is called only inside that version check.
     */
    @TargetApi(23)
    public final boolean checkAndQueuePermission(List<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            return shouldShowRequestPermissionRationale(permission);
        }
        return true;
    }


    public void populateNativeAd(Object adData) {
        AdManager adManager = AdManager.getInstance();
        NativeAd nativeAd = (NativeAd) adData;
        // With no network connection the method does nothing and leaves the placeholder as it was.
        if (adManager.isNetworkConnected(this)) {
            final NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_big_native_ad_mob, null);
            boolean hasVideo = false;
            // Replaces any earlier ad view and shows the frame before binding, so a later
            // exception leaves this partly bound view visible.
            if (adPlaceholder != null) {
                adPlaceholder.removeAllViews();
                adPlaceholder.addView(adView);
                adPlaceholder.setVisibility(View.VISIBLE);
            }
            try {
                MediaView mediaView = adView.findViewById(R.id.mediaView);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                adView.setMediaView(mediaView);

                adView.setHeadlineView(adView.findViewById(R.id.adTitle));
                adView.setBodyView(adView.findViewById(R.id.adDescription));
                adView.setIconView(adView.findViewById(R.id.adIcon));

                TextView headlineView = (TextView) adView.getHeadlineView();
                // The headline and body strings are read through field a of the cast ad object;
                // each read catches RemoteException and falls back to null.
                e90 nativeAdImpl = (e90) nativeAd;
                String headline;
                try {
                    headline = nativeAdImpl.a.b();
                } catch (RemoteException e) {
                    SharedHelpers.logError("", e);
                    headline = null;
                }
                headlineView.setText(headline);
                String body;
                try {
                    body = nativeAdImpl.a.f();
                } catch (RemoteException e) {
                    SharedHelpers.logError("", e);
                    body = null;
                }
                // A missing body hides its view with INVISIBLE, which keeps its layout space; a
                // missing icon below uses GONE, which gives the space up.
                if (body == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    TextView bodyView = (TextView) adView.getBodyView();
                    String bodyText;
                    try {
                        // The body is fetched a second time for the text; if that read fails, the
                        // view is given null and shows empty text.
                        bodyText = nativeAdImpl.a.f();
                    } catch (RemoteException e) {
                        SharedHelpers.logError("", e);
                        bodyText = null;
                    }
                    bodyView.setText(bodyText);
                }
                if (nativeAdImpl.c == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                adView.getMediaView().setVisibility(View.VISIBLE);

                adView.setNativeAd(nativeAd);
                // When the media content has a video reference, it is copied into the content's
                // VideoController before muting.
                cu mediaContent = (cu) nativeAd.getMediaContent();
                try {
                    if (mediaContent.a.h() != null) {
                        mediaContent.b.b(mediaContent.a.h());
                    }
                } catch (RemoteException e) {
                    SharedHelpers.logError("Exception occurred while getting video controller", e);
                }
                VideoController vc = mediaContent.b;
                // Mute the video before it starts
                synchronized (vc.a) {
                    pt controllerDelegate = vc.b;
                    if (controllerDelegate != null) {
                        try {
                            controllerDelegate.V(true);
                        } catch (RemoteException e) {
                            SharedHelpers.logError("Unable to call mute on video controller.", e);
                        }
                    }
                }
                // hasVideo is true only when the controller has a video delegate, and lifecycle
                // callbacks are set only in that case.
                synchronized (vc.a) {
                    if (vc.b != null) {
                        hasVideo = true;
                    }
                }
                if (hasVideo) {
                    vc.setVideoLifecycleCallbacks(new AdShowCallback(adManager));
                }
                adView.setNativeAd(nativeAd);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG", "populateUnifiedNativeAdView Exception: " + e.getMessage());
            }
        }
    }


    /**
     * Builds the uCrop intent by hand from extras. It holds the source URI, an output file
     * Simplecropped.png in the cache directory that each crop overwrites, PNG output, a fixed 1:1
     * aspect with free-style cropping off, and the toolbar and widget colors. The result returns
     * to onActivityResult with request code 69.
     */
    public void startCrop(android.net.Uri path) {
        String destinationFileName = "Simplecropped.png";
        Uri sourceUri=path;
        Uri destinationUri=Uri.fromFile(new File(getApplicationContext().getCacheDir(), destinationFileName));
        Intent intent = new Intent();
        Bundle argss = new Bundle();
        argss.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
        argss.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
        Bundle optionss = new Bundle();
        optionss.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
        optionss.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);
        optionss.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{1, 2, 0});
        optionss.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(getApplicationContext(), R.color.crop_toolbar));
        optionss.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(getApplicationContext(), R.color.white));
        optionss.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(getApplicationContext(), R.color.crop_toolbar));
        optionss.putInt("com.yalantis.ucrop.UcropColorWidgetActive", ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        optionss.putInt("com.yalantis.ucrop.UcropRootViewBackgroundColor", ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        optionss.putInt("com.yalantis.ucrop.DimmedLayerColor", ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        optionss.putFloat("com.yalantis.ucrop.AspectRatioX", 1);
        optionss.putFloat("com.yalantis.ucrop.AspectRatioY", 1);
        // Options are merged into the argument bundle, so the intent carries input, output and
        // options as one set of extras.
        argss.putAll(optionss);
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(argss);
        startActivityForResult(intent, 69);

    }


    /**
     * Opens the installed app with that package name, or its store page when it is not installed.
     */
    public void openApp(String packageName) {
        // getLaunchIntentForPackage also returns null for an installed package that has no
        // launcher activity, so that case also goes to the store page.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            startActivity(launchIntent);
        } else {
            rateApp(packageName);
        }
    }

    public void rateApp(String packageName) {
        // Builds the Play Store web address for the package id; ACTION_VIEW lets the store app or
        // a browser open it.
        String url = "https://play.google.com/store/apps/details?id=" + packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);

    }
}
