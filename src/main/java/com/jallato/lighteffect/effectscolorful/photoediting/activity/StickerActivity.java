/*
 * Lists the sticker asset files from the asset folder named by the sticker string resource, and
 * shows them in a three-column grid through StickerAdapter. The back button gets
 * StickerCloseClickListener, and an interstitial is requested when the screen opens.
 */
package com.jallato.lighteffect.effectscolorful.photoediting.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallato.lighteffect.effectscolorful.photoediting.R;

import app.listeners.StickerCloseClickListener;
import ads.interstitial.AdManager;
import app.ui.adapter.StickerAdapter;

import java.io.IOException;

public class StickerActivity extends AppCompatActivity {
    public ImageView backButton;
    public RecyclerView stickerList;

    public StickerAdapter stickerAdapter;
    public GridLayoutManager gridLayoutManager;
    public String[] stickerNames;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);

        // Tries to show the interstitial as soon as the screen is created, passing 4 and an empty
        // callback.
        AdManager.getInstance().showAd(this, getResources().getString(R.string.interstitial_id), 4, () -> {});

        try {
            // Returns the file names inside that asset folder. If the listing throws IOException,
            // stickerNames stays null and the adapter receives null.
            stickerNames = getAssets().list(getResources().getString(R.string.sticker));
        } catch (IOException e) {
            e.printStackTrace();
        }

        backButton = findViewById(R.id.ivBack);
        titleView = findViewById(R.id.tvTitle);
        titleView.setText("Choose Sticker");
        stickerList = findViewById(R.id.liststicker);

        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        stickerList.setLayoutManager(gridLayoutManager);

        // The folder name goes to the adapter along with the file names, which are only relative
        // to that folder.
        stickerAdapter = new StickerAdapter(this, stickerNames, getResources().getString(R.string.sticker));
        stickerList.setAdapter(stickerAdapter);

        backButton.setOnClickListener(new StickerCloseClickListener(this));
    }
}
