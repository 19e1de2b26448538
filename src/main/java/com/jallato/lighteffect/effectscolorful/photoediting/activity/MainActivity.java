/*
 * Hosts the photo editing screen. It reads a photo URI from the "path" extra, loads it through
 * Glide, and sizes the capture area into a square as wide as the display. Frames, stickers, text
 * stickers and filter thumbnails are layered over the photo. Child screens report back through
 * onActivityResult by request code, and the sticker view places the resulting stickers. onCreate
 * also loads a banner ad and starts a thread that shows an interstitial unless onPause has set
 * paused first. SaveImageTask writes the capture layout to a PNG and opens the result screen,
 * whose OK result finishes this activity.
 */
package com.jallato.lighteffect.effectscolorful.photoediting.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.jallato.lighteffect.effectscolorful.photoediting.R;
import com.phonenix.sticker.AddStickerRunnable;
import com.phonenix.sticker.BitmapStickerIcon;
import com.phonenix.sticker.DeleteIconEvent;
import com.phonenix.sticker.DrawableSticker;
import com.phonenix.sticker.FlipHorizontallyEvent;
import com.phonenix.sticker.StickerView;
import com.phonenix.sticker.TextSticker;
import com.phonenix.sticker.ZoomIconEvent;

import ads.interstitial.AdManager;
import ads.interstitial.BannerAdListener;
import app.context.EffectResources;
import app.ui.adapter.LightEffectAdapter;
import app.listeners.FilterThumbnailLoader;
import app.listeners.MainAddTextClickListener;
import app.listeners.MainBitmapTarget;
import app.listeners.MainCloseClickListener;
import app.listeners.MainFlipClickListener;
import app.listeners.MainFrameClickListener;
import app.listeners.MainOpacityListener;
import app.listeners.MainShowPanelClickListener;
import app.listeners.MainStartTaskClickListener;
import app.listeners.MainStickerClickListener;
import app.listeners.MainToggleClickListener;
import app.listeners.StickerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity implements d.j.a.f.a {
    /**
     * Static, so it outlives this instance and is shared with other screens. Request code 5
     * displays whatever bitmap was last assigned here.
     */
    public static Bitmap sharedBitmap;
    public RelativeLayout captureLayout;
    public FrameLayout adContainer;

    /**
     * onCreate sets both to the display width in pixels, so the capture area is a square. For
     * example, 1080 px gives 1080 by 1080.
     */
    public int screenWidth = 0, squareSize = 0;
    public ImageView backButton, saveButton, backgroundView, backgroundFrameView, photoView;
    public RecyclerView thumbnailList, lightEffectList;
    public LinearLayout frameButtonLayout, effectButtonLayout, stickerButtonLayout, textButtonLayout;
    public LinearLayout flipButtonLayout, filterButtonLayout;
    public SpinKitView loadingView;
    /**
     * Width of the delete icon, measured in onCreate. Text stickers are made this much narrower
     * than the screen.
     */
    public int deleteIconOffset;
    public Uri photoUri;
    public StickerView stickerView;
    /**
     * Absolute path of the most recently written PNG. It is set in SaveImageTask.onPostExecute and
     * passed to the result screen.
     */
    public String savedPath;
    public int unusedCounter = 0;
    /**
     * Set true in onPause and never set back to false here. Once the activity has paused, the
     * interstitial thread shows nothing.
     */
    public boolean paused = false;
    public LinearLayout lightEffectLayout;
    public SeekBar opacitySeekBar;
    public LightEffectAdapter lightEffectAdapter;
    public Bitmap pendingBitmap = null;
    public LinearLayoutManager layoutManager;

    static {
        // Runs once when the class is initialised, before any instance exists. If the library is
        // absent, initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled child screen, are ignored for every
        // request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4) {
                // Index into EffectResources.frames. Index 0 is treated as no frame and clears the
                // frame background.
                int frameIndex = data.getIntExtra("frame", 0);
                if (frameIndex == 0) {
                    this.backgroundFrameView.setBackgroundResource(0);
                } else {
                    this.backgroundFrameView.setBackgroundResource(EffectResources.frames[frameIndex]);
                }
            } else if (requestCode == 5) {
                this.photoView.setImageBitmap(sharedBitmap);
            } else if (requestCode == 6) {
                // If the asset cannot be opened, stickerBitmap stays null. The stream closes after
                // the decode.
                Bitmap stickerBitmap = null;
                try (InputStream stream = getAssets().open(data.getStringExtra("sticker"))) {
                    stickerBitmap = BitmapFactory.decodeStream(stream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A failed asset open leaves stickerBitmap null, and that null is still passed to
                // the sticker.
                DrawableSticker drawableSticker = new DrawableSticker(this, 1, "", stickerBitmap, this.screenWidth);
                // Before the first layout the sticker view has no size, so the add is deferred
                // with post until after layout.
                if (ViewCompat.isLaidOut(stickerView)) {
                    stickerView.addStickerImmediately(drawableSticker, 1);
                } else {
                    stickerView.post(new AddStickerRunnable(stickerView, drawableSticker, 1));
                }
            } else if (requestCode == 7) {
                // Width is the screen width minus the delete icon width. For example, 1080 − 60
                // gives a 1020 px text box.
                TextSticker textSticker = new TextSticker(getApplicationContext(), data.getStringExtra("text"), this.screenWidth - this.deleteIconOffset);
                Typeface baseTypeface = Typeface.createFromAsset(getAssets(), data.getStringExtra("style"));
                // A missing "bold" extra yields -1. Only 0 gives NORMAL and 1 gives BOLD; any
                // other value, including -1, gives ITALIC.
                int styleIndex = data.getIntExtra("bold", -1);
                textSticker.x = true;
                textSticker.y = true;
                Typeface typeface;
                if (styleIndex == 0) {
                    typeface = Typeface.create(baseTypeface, Typeface.NORMAL);
                } else if (styleIndex == 1) {
                    typeface = Typeface.create(baseTypeface, Typeface.BOLD);
                } else {
                    typeface = Typeface.create(baseTypeface, Typeface.ITALIC);
                }
                textSticker.textPaint.setTypeface(typeface);
                textSticker.alignment = Layout.Alignment.ALIGN_NORMAL;
                textSticker.setTextSize(data.getIntExtra("textsize", 20));
                // Pattern 0 means a plain colour from "color". Any other value indexes
                // EffectResources.patterns and tiles that bitmap as a shader, unless the entry is
                // -1.
                if (data.getIntExtra("pattern", -1) == 0) {
                    textSticker.textPaint.setColor(data.getIntExtra("color", 0));
                } else {
                    int patternRes = EffectResources.patterns[data.getIntExtra("pattern", -1)];
                    Context context = getApplicationContext();
                    if (patternRes != -1) {
                        BitmapShader shader = new BitmapShader(BitmapFactory.decodeResource(context.getResources(), patternRes), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        textSticker.shader = shader;
                        textSticker.textPaint.setShader(shader);
                    }
                }
                // Radius and horizontal offset come from extras, but the vertical offset is fixed
                // at 7 px.
                textSticker.textPaint.setShadowLayer(data.getIntExtra("shadowradius", 0), data.getIntExtra("shadowx", 0), 7.0f, data.getIntExtra("shadowColor", 0));
                textSticker.j = false;
                // The StaticLayout is rebuilt here so the new typeface, size and shader are
                // measured. Empty or null text gets no layout.
                if (textSticker.text != null && textSticker.text.length() > 0) {
                    textSticker.staticLayout = new StaticLayout(textSticker.text, textSticker.textPaint, textSticker.getWidth(), textSticker.alignment, textSticker.lineSpacingMultiplier, textSticker.lineSpacingExtra, true);
                }
                if (ViewCompat.isLaidOut(stickerView)) {
                    stickerView.addStickerImmediately(textSticker, 1);
                } else {
                    stickerView.post(new AddStickerRunnable(stickerView, textSticker, 1));
                }
            } else if (requestCode == 1) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The "path" extra must be present. Uri.parse is given whatever string the launching
        // intent supplied.
        this.photoUri = Uri.parse(getIntent().getStringExtra("path"));

        this.backButton = findViewById(R.id.ivBack);
        this.saveButton = findViewById(R.id.ivSave);
        this.thumbnailList = findViewById(R.id.listthumbnails);
        this.loadingView = findViewById(R.id.spin_kit);
        this.backgroundView = findViewById(R.id.ivBG);
        this.backgroundFrameView = findViewById(R.id.ivBGFrame);
        this.photoView = findViewById(R.id.ivPhoto);
        this.frameButtonLayout = findViewById(R.id.loutFrame);
        this.effectButtonLayout = findViewById(R.id.loutEffect);
        this.stickerButtonLayout = findViewById(R.id.loutsticker);
        this.textButtonLayout = findViewById(R.id.loutText);
        this.flipButtonLayout = findViewById(R.id.loutFlip);
        this.filterButtonLayout = findViewById(R.id.loutFilter);
        this.stickerView = findViewById(R.id.sticker_view);
        this.captureLayout = findViewById(R.id.lout_capture);
        this.lightEffectLayout = findViewById(R.id.lout_light_effect);
        this.opacitySeekBar = findViewById(R.id.seekOpacity);
        this.lightEffectList = findViewById(R.id.listLightEffect);

        this.adContainer = findViewById(R.id.ad_view_container);
        AdManager adManager = AdManager.getInstance();
        FrameLayout layout = this.adContainer;
        String bannerId = getResources().getString(R.string.banner_id);
        try {
            // The banner is built only when a network is available. Any exception while setting it
            // up is logged and the screen continues without it.
            if (adManager.isNetworkConnected(this)) {
                BaseAdView adView = new AdView(this);
                adView.setAdUnitId(bannerId);
                layout.removeAllViews();
                layout.addView(adView);
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float density = metrics.density;
                float containerWidth = layout.getWidth();
                // Adaptive banner width in dp, falling back to the screen width before layout
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) ((containerWidth == 0.0f ? metrics.widthPixels : containerWidth) / density)));
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                adView.setAdListener(new BannerAdListener(adManager, null));
                adView.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AdmobAdManager", "LoadAdaptiveBanner: " + e.toString());
        }

        // Runs on a plain thread rather than the main thread, so the wait below does not block the
        // UI.
        Runnable interstitialRunnable = () -> {
            // Busy-waits until the interstitial has either loaded or failed
            while (!AdManager.getInstance().isAdLoaded && !AdManager.getInstance().hasFailed) {
                Log.e("Ads:", "Still loading...");
            }
            // Checked only once, after loading ends. Pausing later, during the 1500 ms delay, does
            // not cancel the ad.
            if (paused) { return; }
            runOnUiThread(() -> AdManager.getInstance().showDialog(MainActivity.this));
            // The main-looper Handler moves the delayed work onto the UI thread, although it is
            // posted from the background thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                AdManager.getInstance().dismissDialog(MainActivity.this);
                AdManager.getInstance().showAd(MainActivity.this, getResources().getString(R.string.interstitial_id), 1, () -> {});
            }, 1500L);
        };
        new Thread(interstitialRunnable).start();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.squareSize = displayMetrics.widthPixels;
        this.screenWidth = this.squareSize;
        // Both the capture layout and the background get the square size, so the saved capture
        // matches the visible square.
        this.captureLayout.getLayoutParams().height = this.squareSize;
        this.captureLayout.getLayoutParams().width = this.screenWidth;
        this.backgroundView.getLayoutParams().height = this.squareSize;
        this.backgroundView.getLayoutParams().width = this.screenWidth;

        // Disk and memory caching are both turned off as defaults for this request manager. The
        // photo is decoded fresh on every load.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        requestOptions.skipMemoryCache(true);
        RequestManager requestManager = Glide.with(this);
        synchronized (requestManager) {
            requestManager.setDefaultRequestOptions(requestOptions);
        }
        RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap().load(this.photoUri);
        // The decoded bitmap is delivered asynchronously to MainBitmapTarget, which receives this
        // activity.
        requestBuilder.into(new MainBitmapTarget(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        this.layoutManager = linearLayoutManager;
        this.lightEffectList.setLayoutManager(linearLayoutManager);
        this.lightEffectAdapter = new LightEffectAdapter(this, EffectResources.lightEffects);

        // Each listener receives the activity and acts through its public fields.
        this.backButton.setOnClickListener(new MainCloseClickListener(this));
        this.saveButton.setOnClickListener(new MainStartTaskClickListener(this));
        this.frameButtonLayout.setOnClickListener(new MainFrameClickListener(this));
        this.effectButtonLayout.setOnClickListener(new MainToggleClickListener(this));
        this.stickerButtonLayout.setOnClickListener(new MainStickerClickListener(this));
        this.textButtonLayout.setOnClickListener(new MainAddTextClickListener(this));
        this.filterButtonLayout.setOnClickListener(new MainShowPanelClickListener(this));
        this.flipButtonLayout.setOnClickListener(new MainFlipClickListener(this));
        this.opacitySeekBar.setOnSeekBarChangeListener(new MainOpacityListener(this));

        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_delete), 0);
        deleteIcon.iconEvent = new DeleteIconEvent();
        // Measured here, before any child screen can return, so request code 7 always sees a set
        // value.
        this.deleteIconOffset = deleteIcon.getWidth();
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_resize), 3);
        zoomIcon.iconEvent = new ZoomIconEvent();
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_flip), 1);
        flipIcon.iconEvent = new FlipHorizontallyEvent();
        // The same three icon objects serve both text and drawable stickers.
        this.stickerView.setTextStickerIcons(Arrays.asList(zoomIcon, deleteIcon, flipIcon));
        this.stickerView.setDrawableStickerIcons(Arrays.asList(zoomIcon, deleteIcon, flipIcon));
        // locked is reset to false after saving as well. constrained is set to true here and nowhere else.
        this.stickerView.locked = false;
        this.stickerView.invalidate();
        this.stickerView.constrained = true;
        this.stickerView.postInvalidate();
        this.stickerView.onStickerOperationListener = new StickerListener(this);

        LinearLayoutManager thumbLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        thumbLayoutManager.scrollToPosition(0);
        this.thumbnailList.setLayoutManager(thumbLayoutManager);
        this.thumbnailList.setHasFixedSize(true);
        // Posted to the current looper, so the thumbnails load after onCreate returns instead of
        // during it.
        new Handler().post(new FilterThumbnailLoader(this, getApplication()));
    }

    @Override
    public void onBackPressed() {
        // Visibility 0 is View.VISIBLE. Back closes the activity only when neither the thumbnail
        // list nor the light effect panel is showing; otherwise it hides both.
        if (this.thumbnailList.getVisibility() != 0 && this.lightEffectLayout.getVisibility() != 0) {
            finish();
        } else {
            this.thumbnailList.setVisibility(View.GONE);
            this.lightEffectLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    /**
     * Only onPostExecute does work, and it runs on the UI thread after the empty background step,
     * so the capture and write happen on the main thread.
     */
    public class SaveImageTask extends AsyncTask<String, String, String> {
        /**
         * The constructor argument is accepted but not stored.
         */
        public SaveImageTask(MainBitmapTarget bitmapTarget) {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public String doInBackground(String... strArr) {
            return "";
        }

        @Override
        public void onPostExecute(String str) {
            MainActivity.this.captureLayout.setDrawingCacheEnabled(true);
            // The capture comes from the drawing cache of captureLayout. The photo, frame and
            // stickers inside it are all rendered into one bitmap.
            Bitmap regularMemoryBitmap = MainActivity.this.captureLayout.getDrawingCache();
            // Output goes to DCIM/Camera/<app name>, and any missing directories are created
            // first.
            File outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/" + MainActivity.this.getResources().getString(R.string.app_name));
            if (!outputDirectory.exists()) {
                outputDirectory.mkdirs();
            }
            // The file name is the current time in milliseconds, so saves made in different
            // milliseconds do not overwrite each other.
            MainActivity.this.savedPath = outputDirectory.getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
            boolean saved;
            try (FileOutputStream fileOutputStream = new FileOutputStream(MainActivity.this.savedPath)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                saved = regularMemoryBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                MainActivity.this.captureLayout.invalidate();
            } catch (Exception e) {
                saved = false;
                e.printStackTrace();
            } finally {
                // The finally block disables the drawing cache whether or not the write succeeded,
                // which releases the cached bitmap.
                MainActivity.this.captureLayout.setDrawingCacheEnabled(false);
            }

            MainActivity.this.loadingView.setVisibility(View.GONE);
            // The sticker view is unlocked before the success check, so editing is re-enabled
            // after both successful and failed saves.
            MainActivity.this.stickerView.locked = false;
            MainActivity.this.stickerView.invalidate();
            // A failed save says so and opens no result screen.
            if (!saved) {
                Toast.makeText(MainActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            // The branch depends on the API level. Level 19 and above gets a scan broadcast for
            // the storage root, and older levels get MEDIA_MOUNTED.
            if (Build.VERSION.SDK_INT >= 19) {
                Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                mediaScanIntent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
                MainActivity.this.sendBroadcast(mediaScanIntent);
            } else {
                MainActivity.this.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
            // This scans the saved file itself so it appears in the gallery.
            MainActivity.this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(MainActivity.this.savedPath))));
            Intent intent = new Intent(MainActivity.this, FinalImageActivity.class);
            intent.putExtra("imagepath", MainActivity.this.savedPath);
            // Request code 1 routes the result screen's OK result back to onActivityResult, which
            // finishes this activity.
            MainActivity.this.startActivityForResult(intent, 1);
        }
    }
}
