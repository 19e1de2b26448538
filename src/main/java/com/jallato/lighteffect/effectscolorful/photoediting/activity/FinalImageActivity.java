/*
 * Shows the edited image whose path arrives in the "imagepath" intent extra, wires the home and
 * share buttons, and fills a three-column grid of promoted apps. With a connected network,
 * PhotosetFetchTask downloads photoset JSON on a background thread, turns each photo title into an
 * AdsData entry merged into the cached list, saves the merged list to shared preferences and
 * installs the adapter. Offline, only the cached JSON string is decoded, and an empty cache or
 * list hides the card. onDestroy cancels a running task.
 */
package com.jallato.lighteffect.effectscolorful.photoediting.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallato.lighteffect.effectscolorful.photoediting.R;
import ads.data.AdsData;
import ads.interstitial.AdManager;
import app.context.AppContextHolder;
import app.context.SharedHelpers;
import app.listeners.FacebookShareListener;
import app.listeners.InstagramShareListener;
import app.listeners.RateUsClickListener;
import app.listeners.ShareImageListener;
import app.listeners.WhatsappShareListener;
import app.ui.adapter.AppAdapter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FinalImageActivity extends AppCompatActivity {

    public AppContextHolder connectionHelper;
    /**
     * Set once in onCreate and never rechecked; it chooses between fetching and reading the cache.
     */
    public Boolean hasNetwork = Boolean.FALSE;
    public ImageView homeButton;
    public String imagePath;
    public ImageView instagramButton;
    public ImageView mainImageView;
    public TextView toolbarTitle;
    public ImageView whatsappButton, facebookButton, shareMoreButton;

    /**
     * Replaced whole by each cache decode, then added to in place by onPostExecute.
     */
    public ArrayList<AdsData> appList = new ArrayList();
    /**
     * Captures the generic List<AdsData> type so the JSON converter can rebuild a typed list
     * instead of raw maps.
     */
    public Type appListType = new TypeToken<List<AdsData>>() {
    }.getType();
    public AlertDialog dialog;
    public LinearLayout cardView;
    public AppAdapter appsAdapter;
    public RecyclerView appsRecyclerView;
    public LinearLayoutManager appsLayoutManager;
    public ProgressBar progressBar;
    /**
     * Stays null when offline, which is why onDestroy checks it before cancelling.
     */
    public PhotosetFetchTask photosetTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_image);
        // The callback is empty, so nothing extra runs when the ad flow completes.
        AdManager.getInstance().showAd(this, getResources().getString(R.string.interstitial_id),1, () -> {});

        this.imagePath = getIntent().getStringExtra("imagepath");
        toolbarTitle = findViewById(R.id.tvToolbar);
        toolbarTitle.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.text_semibold)));
        this.homeButton = findViewById(R.id.ivHome);
        this.mainImageView = findViewById(R.id.ivImage);
        this.instagramButton = findViewById(R.id.iv_instagram);
        this.whatsappButton = findViewById(R.id.iv_whatsapp);
        this.facebookButton = findViewById(R.id.iv_facebook);
        this.shareMoreButton = findViewById(R.id.iv_Share_More);

        // Full disk caching is set as the default on the application-scoped request manager before
        // the load below, so that load picks it up. Because the manager comes from the application
        // context, its requests are not tied to this activity's lifecycle.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestManager requestManager = Glide.with(getApplicationContext());
        synchronized (requestManager) {
            requestManager.setDefaultRequestOptions(options);
        }
        // The source is the file path string, decoded as a Drawable straight into the main image
        // view.
        requestManager.as(Drawable.class).load(this.imagePath).into(this.mainImageView);
        // Each listener is handed this activity to act on.
        this.homeButton.setOnClickListener(new RateUsClickListener(this));
        this.instagramButton.setOnClickListener(new InstagramShareListener(this));
        this.whatsappButton.setOnClickListener(new WhatsappShareListener(this));
        this.facebookButton.setOnClickListener(new FacebookShareListener(this));
        this.shareMoreButton.setOnClickListener(new ShareImageListener(this));

        this.cardView = findViewById(R.id.card_view);

        connectionHelper = new AppContextHolder(getApplicationContext());
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) connectionHelper.context.getSystemService("connectivity");
        // Online when any network reports a connected state
        boolean connected = false;
        if (connectivityManager != null)
        {
            // A null array, or one with no CONNECTED entry, leaves connected false, so the cache
            // branch below runs.
            NetworkInfo[] networks = connectivityManager.getAllNetworkInfo();
            if (networks != null)
            {
                for (NetworkInfo network : networks) {
                    if (network.getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        break;
                    }
                }
            }
        }
        hasNetwork = connected;

        appsRecyclerView = findViewById(R.id.listApps);
        appsLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        appsRecyclerView.setLayoutManager(appsLayoutManager);

        progressBar = findViewById(R.id.ivPb);

        // Three outcomes: online starts the fetch, offline with a non-empty cached string shows
        // the cached list, and offline with no cache hides the card.
        if (hasNetwork)
        {
            photosetTask = new PhotosetFetchTask();
            // The extras=url_o parameter makes each photo carry the url_o field that onPostExecute
            // reads as the app icon.
            photosetTask.execute("https://api.flickr.com/services/rest/?method=flickr.photosets.getPhotos&api_key=YOUR_FLICKR_API_KEY&photoset_id=72157705790597851&extras=url_o&per_page=&page=&privacy_filter=&media=&format=json&nojsoncallback=1");
        }
        else if (!(SharedHelpers.cachedMoreApps(getApplicationContext()).equals("")))
        {
            appList = new Gson().fromJson(SharedHelpers.cachedMoreApps(getApplicationContext()), appListType);

            // A cached string that decodes to an empty list hides the card, just like having no
            // cache.
            if(appList.size() > 0){
                appsAdapter = new AppAdapter(this, appList);
                appsRecyclerView.setAdapter(appsAdapter);
            } else {
                cardView.setVisibility(View.GONE);
            }
        } else {
            cardView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The fetch ends with the screen, so it never updates views that are gone.
        if (photosetTask != null) {
            photosetTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Sends the current image to the app with the given package via ACTION_SEND. imagePath must be
     * non-null, since new File(null) throws NullPointerException. appName is only used in the
     * message shown when that package has no matching activity.
     */
    public void shareToApp(String packageName, String appName) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setPackage(packageName);
        intent.putExtra("android.intent.extra.TITLE", "");
        File file = new File(this.imagePath);
        // The authority is this package name plus ".fileprovider". FileProvider.getUriForFile
        // throws IllegalArgumentException when no provider with that authority covers the file's
        // path.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file));
        intent.setType("image/*");
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
        // URI.
        intent.addFlags(1);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Install " + appName + " Application!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inner class, so it reads and replaces the activity's progressBar, appList, appsAdapter and
     * cardView. doInBackground runs off the main thread and only builds a string. The other
     * callbacks run on the main thread and touch views.
     */
    public class PhotosetFetchTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            // The spinner shown here is hidden again in both onPostExecute and onCancelled.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... urls) {
            StringBuilder result = new StringBuilder();
            try {
                // The connection is kept in the static SharedHelpers.connection field rather than
                // a local. That same field is read back for disconnect below.
                SharedHelpers.connection = (HttpURLConnection) new URL(urls[0].toString()).openConnection();
                SharedHelpers.connection.setUseCaches(false);
                SharedHelpers.connection.setDoInput(true);
                SharedHelpers.connection.setDoOutput(false);

            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // An IOException while reading is logged, and result keeps whatever was appended
                // so far, possibly nothing.
                for (String line : SharedHelpers.readLines()) {
                    result.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            HttpURLConnection connection = SharedHelpers.connection;
            if (connection != null) {
                connection.disconnect();
            }
            return result.toString();
        }

        @Override
        public void onCancelled() {
            // After cancel(true) onPostExecute is not called, so the spinner is hidden here
            // instead.
            progressBar.setVisibility(View.GONE);
            super.onCancelled();
        }

        @Override
        public void onPostExecute(String response) {
            progressBar.setVisibility(View.GONE);

            try {
                // An empty or malformed response throws JSONException here, which is logged, and
                // the cached list is shown as when offline.
                JSONArray photos = new JSONObject(response).getJSONObject("photoset").getJSONArray("photo");

                // With an empty photo array, nothing is merged, saved or bound, and the card stays
                // visible.
                if (photos.length() != 0) {
                    // Starting from the cached list makes entries accumulate across fetches rather
                    // than being replaced.
                    if (!SharedHelpers.cachedMoreApps(getApplicationContext()).equals("")) {
                        appList = new Gson().fromJson(SharedHelpers.cachedMoreApps(getApplicationContext()), appListType);
                    } else {
                        appList = new ArrayList<AdsData>();
                    }

                    for (int i = 0; i < photos.length(); i++) {
                        JSONObject photo = photos.getJSONObject(i);

                        AdsData model = new AdsData();
                        // Photo titles hold the app name and package name separated by "@"
                        String[] split = photo.getString("title").split("@");
                        Log.e("array",""+split);
                        // A title without "@" names no package, so that entry is skipped.
                        if (split.length < 2) {
                            continue;
                        }

                        // Any segments after the second are ignored: "A@b@c" keeps "A" and "b".
                        model.appname = split[0].toString();
                        model.packagename = split[1].toString();
                        model.appicon = photo.getString("url_o");

                        // Skips this app's own package, and skips duplicates as far as AdsData
                        // equality detects them.
                        if (!split[1].toString().equals(getPackageName()) && !FinalImageActivity.this.appList.contains(model))
                        {
                            FinalImageActivity.this.appList.add(model);
                        }
                    }
                    // The whole merged list is written under "Pref_more_apps_from_developers".
                    // commit() writes synchronously on the main thread.
                    String json = new Gson().toJson(appList);
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("Pref_more_apps_from_developers", json).commit();

                    appsAdapter = new AppAdapter(FinalImageActivity.this, appList);
                    appsRecyclerView.setAdapter(appsAdapter);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // The cached list is used only when the cached string is non-empty. Otherwise
                // appList keeps its current contents, and an empty list hides the card.
                if (!SharedHelpers.cachedMoreApps(getApplicationContext()).equals("")) {
                    appList = new Gson().fromJson(SharedHelpers.cachedMoreApps(getApplicationContext()), appListType);
                }
                if (appList.size() > 0) {
                    appsAdapter = new AppAdapter(FinalImageActivity.this, appList);
                    appsRecyclerView.setAdapter(appsAdapter);
                } else {
                    cardView.setVisibility(View.GONE);
                }
            }

        }
    }
}
