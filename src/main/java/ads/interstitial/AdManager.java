/*
 * Runs interstitial ads through one shared AdManager. loadAd fetches at most one ad at a time into
 * interstitialAd. showAd, gated by a random draw, shows that ad and hands control back through
 * AdCloseCallback. Three load flags are reset whenever an ad is dismissed or fails to show, and a
 * dismissal then starts the next load. showAd skips while the static AppOpenManager.isShowingAd
 * flag is set, and the ad's own callbacks set and clear that flag. The class also offers a
 * progress dialog, a connectivity check and a hand-off of native ads to the camera screen.
 */
package ads.interstitial;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.ads.AppOpenManager;

import d.e.b.a.e.a.ds;
import d.e.b.a.e.a.j30;
import d.e.b.a.e.a.kr;

import app.context.SharedHelpers;

import java.util.Random;

public class AdManager {

    /**
     * Each createDialog call replaces this with a new dialog, so later dismiss calls act only on
     * the latest one.
     */
    public ProgressDialog progressDialog;
    /**
     * Created on the first getInstance call; every caller then shares the load state below.
     */
    public static AdManager instance;
    /**
     * isLoading is true between a request starting and its result. isAdLoaded marks a held ad.
     * hasFailed marks a failed last load and blocks showing until a success or a reset.
     */
    public boolean isAdLoaded = false;
    public InterstitialAd interstitialAd;
    public boolean isLoading = false;
    public boolean hasFailed = false;

    /**
     * showAd calls this on every path: at once when nothing is shown, or later from the ad's
     * dismiss or failed-to-show handler.
     */
    public interface AdCloseCallback {
        void onAdClosed();
    }

    public final void createDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Ad Showing...");
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * i must be positive, because Random.nextInt throws for zero or less. With i = 3 the draw is
     * 0, 1 or 2, and only 1 goes on, so about one call in three. With i = 1 it always goes on.
     */
    public void showAd(Activity activity, String adID, int i, AdCloseCallback callback) {
        if (AppOpenManager.isShowingAd) {
            callback.onAdClosed();
            return;
        }
        int test = new Random().nextInt(i);
        if (i == 1 || test == 1) {
            // No ad is held yet, so this starts a load for a later call (unless adID is empty) and
            // lets the caller continue now.
            if (interstitialAd == null) {
                if (!TextUtils.isEmpty(adID)) {
                    loadAd(activity, adID);
                }
                callback.onAdClosed();
                return;
            }
            // The ad shows only when it is marked loaded and no load is pending or failed;
            // otherwise this logs and the caller continues at once.
            if (isAdLoaded && !hasFailed && !isLoading) {
                FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // A failed show discards the ad without reloading; the next showAd finds
                        // interstitialAd null and starts a load.
                        interstitialAd = null;
                        isAdLoaded = false;
                        isLoading = false;
                        hasFailed = false;
                        callback.onAdClosed();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // State is reset before loadAd because loadAd starts only when
                        // interstitialAd is null and nothing is loading.
                        AppOpenManager.isShowingAd = false;
                        isAdLoaded = false;
                        isLoading = false;
                        hasFailed = false;
                        interstitialAd = null;
                        loadAd(activity, adID);
                        callback.onAdClosed();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AppOpenManager.isShowingAd = true;
                    }
                };

                // register the full-screen callback on the loaded ad
                j30 loadedAd = (j30) interstitialAd;
                // The callback is registered through the field c of j30. If c is null nothing is
                // registered, and a RemoteException is only logged; in both cases the ad is still
                // shown.
                try {
                    ds remoteAd = loadedAd.c;
                    if (remoteAd != null) {
                        remoteAd.L0(new kr(fullScreenCallback));
                    }
                } catch (RemoteException e) {
                    SharedHelpers.logError("#007 Could not call remote method.", e);
                }

                // Returns without calling the callback; the dismiss or failed-to-show handler
                // calls it later.
                interstitialAd.show(activity);
                return;
            } else {
                Log.e("Ads", "Ads still loading!");
            }
        }

        callback.onAdClosed();
    }
    /**
     * Does nothing while an ad is held or a load is running, so repeated calls start at most one
     * request.
     */
    public void loadAd(Context context, String adID) {
        if (interstitialAd == null && !isLoading) {
            isLoading = true;

            InterstitialAd.load(context, adID, new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("AdmobAdManager", "dsds onAdFailedToLoad: " + loadAdError.getMessage());
                    isAdLoaded = false;
                    // interstitialAd stays null, so the next showAd that passes the draw calls
                    // loadAd again.
                    hasFailed = true;
                    isLoading = false;
                }

                @Override
                public void onAdLoaded(Object ad) {
                    InterstitialAd interstitialAd = (InterstitialAd) ad;
                    Log.d("AdmobAdManager", "dsds onAdLoaded: ");
                    isAdLoaded = true;
                    hasFailed = false;
                    isLoading = false;
                    AdManager.this.interstitialAd = interstitialAd;
                }
            });
        }
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Posted to the UI thread. Each call builds a fresh dialog, and any exception is printed and
     * swallowed.
     */
    public void showDialog(final Activity activity) {
        activity.runOnUiThread(() -> {
            try {
                createDialog(activity);
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void dismissDialog(Activity activity) {
        activity.runOnUiThread(() -> {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * A null host is ignored; any other host must be a CameraActivity, or the cast throws
     * ClassCastException.
     */
    public static void setCallback(AdHost activity, NativeAd nativeAd) {
        if (activity != null) {
            ((CameraActivity) activity).populateNativeAd(nativeAd);
        }
    }
}
