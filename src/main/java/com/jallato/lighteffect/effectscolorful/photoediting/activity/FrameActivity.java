/*
 * Shows a back button and a three-column grid of frame choices, built by FrameAdapter from
 * EffectResources.frames, after requesting an interstitial ad on open.
 */
package com.jallato.lighteffect.effectscolorful.photoediting.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallato.lighteffect.effectscolorful.photoediting.R;
import ads.interstitial.AdManager;
import app.context.EffectResources;
import app.listeners.FrameBackListener;
import app.ui.adapter.FrameAdapter;

public class FrameActivity extends AppCompatActivity {

    public ImageView backButton;
    public RecyclerView frameRecyclerView;
    public GridLayoutManager frameLayoutManager;
    public FrameAdapter frameAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // The callback is empty, so nothing extra runs when the ad flow finishes.
        AdManager.getInstance().showAd(this, getResources().getString(R.string.interstitial_id),4, () -> {});

        this.backButton = findViewById(R.id.ivBack);

        this.frameRecyclerView = findViewById(R.id.listFrame);
        this.frameLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        this.frameRecyclerView.setLayoutManager(this.frameLayoutManager);

        // The adapter gets this activity plus the shared static frame list, so the frames shown
        // come from EffectResources and not from this screen.
        this.frameAdapter = new FrameAdapter(this, EffectResources.frames);
        this.frameRecyclerView.setAdapter(this.frameAdapter);

        // FrameBackListener is given this activity to act on when the back icon is tapped.
        this.backButton.setOnClickListener(new FrameBackListener(this));
    }
}
