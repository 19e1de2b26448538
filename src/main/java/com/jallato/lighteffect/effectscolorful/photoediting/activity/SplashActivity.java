/*
 * Starts an interstitial load, fixes the orientation, and after two seconds runs
 * SplashStartCameraRunnable with this activity.
 */
package com.jallato.lighteffect.effectscolorful.photoediting.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.jallato.lighteffect.effectscolorful.photoediting.R;

import app.listeners.SplashStartCameraRunnable;
import ads.interstitial.AdManager;

public class SplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdManager.getInstance().loadAd(this, getResources().getString(R.string.interstitial_id));

        // The value -1 leaves the orientation unspecified on API 26 and above. Older levels are
        // locked to portrait (1).
        setRequestedOrientation(Build.VERSION.SDK_INT >= 26 ? -1 : 1);
        new Handler().postDelayed(new SplashStartCameraRunnable(this), 2000L);
    }
}
