/*
 * Runs a text editor screen where the user types text and sets its font, style, color, letter size
 * and shadow, then sends everything back as an activity result. The click and seek-bar listeners
 * built in onCreate each receive this activity and work on its public fields and views, so those
 * fields are state shared between the activity and the listeners. Font files are listed once from
 * the assets font folder in onCreate. The chosen index, style, colors and seek positions are read
 * back when Done is tapped. Back first hides any open panel and only then closes the screen.
 */
package com.jallato.lighteffect.effectscolorful.photoediting.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallato.lighteffect.effectscolorful.photoediting.R;

import ads.interstitial.AdManager;

import app.listeners.AddTextColorClickListener;
import app.listeners.AddTextFinishListener;
import app.listeners.AddTextShadowOffsetSeekListener;
import app.listeners.AddTextShadowSeekListener;
import app.listeners.AddTextSizeSeekListener;
import app.listeners.TextListClickListener;
import app.listeners.TextPanelClickListener;
import app.listeners.TextStyleDialogListener;
import app.listeners.TextTypeClickListener;
import app.listeners.TextVisibilityToggle;
import app.ui.adapter.FontAdapter;
import app.ui.adapter.TextureAdapter;

import java.io.IOException;

public class AddTextActivity extends AppCompatActivity {
    /**
     * Holds bare file names from the assets font folder, so every Typeface load adds the "font/"
     * prefix again; fontIndex and the fontPosition argument are indexes into this array.
     */
    public String[] fontNames;
    /**
     * Both colors start as the black color resource in onCreate and are returned as "color" and
     * "shadowColor". patternIndex stays at its default 0 unless a listener sets it, and is
     * returned as "pattern".
     */
    public int textColor, shadowColor, patternIndex;
    /**
     * fontIndex 0 matches the first font applied in onCreate. boldStyle follows applyTypeface,
     * where 0 is normal, 1 is bold and any other value is italic.
     */
    public int fontIndex = 0, boldStyle = 0;
    public EditText textInput;
    public LinearLayout typeLayout, textSizeLayout, textColorLayout, shadowOpacityLayout, textStyleLayout, letterStyleLayout, shadowLayout;
    public SeekBar letterStyleSeek, shadowXSeek, shadowYSeek;
    public RelativeLayout shadowColorLayout;
    public FrameLayout textFrame;
    public RecyclerView fontList, textureList;
    public TextureAdapter textureAdapter;
    public FontAdapter fontAdapter;
    public AlertDialog appCompatDelegate = null;
    public LinearLayoutManager textureLayoutManager;
    public Toolbar toolbar;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text);
        // The ad callback is empty, so nothing on this screen waits for the ad to finish.
        AdManager.getInstance().showAd(this, getResources().getString(R.string.interstitial_id), 4, () -> {});

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Edit Text");

        toolbar.setNavigationOnClickListener(new AddTextFinishListener(this));
        // Finds the toolbar's title view by comparing each TextView child's text with the toolbar
        // title. Only the first match is restyled and the loop stops there; if no child matches,
        // the title keeps its default look.
        int i = 0;
        while (true) {
            if (i >= toolbar.getChildCount()) {
                break;
            }
            View view = toolbar.getChildAt(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (textView.getText().equals(toolbar.getTitle())) {
                    // setTextSize with a bare float is in scaled pixels, so the title follows the
                    // user's font-size setting.
                    textView.setTextSize(17.0f);
                    textView.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.text_semibold)));
                    break;
                }
            }
            i++;
        }
        textInput = (EditText) findViewById(R.id.etEnterText);
        typeLayout = findViewById(R.id.loutType);
        textSizeLayout = findViewById(R.id.louttextsize);
        textColorLayout = findViewById(R.id.loutTextColor);
        shadowOpacityLayout = findViewById(R.id.loutShadowOp);
        textStyleLayout = findViewById(R.id.loutTextStyle);
        letterStyleLayout = findViewById(R.id.lout_LetterStyle);
        shadowLayout = findViewById(R.id.lout_shadow);
        shadowColorLayout = findViewById(R.id.Lout_shadow_color);
        textFrame = findViewById(R.id.frame_text);
        letterStyleSeek = findViewById(R.id.seekLatterStyle);
        // Letter size starts at 20, and this progress is what Done returns as "textsize".
        letterStyleSeek.setProgress(20);
        shadowXSeek = findViewById(R.id.seekShadowx);
        shadowYSeek = findViewById(R.id.seekShadowy);
        textureList = findViewById(R.id.listTeture);
        // The texture list scrolls horizontally and is not reversed.
        textureLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        textureList.setLayoutManager(textureLayoutManager);


        // Every listener gets this activity, so panels are toggled and values are changed through
        // the public fields declared above.
        shadowOpacityLayout.setOnClickListener(new TextVisibilityToggle(this));
        shadowColorLayout.setOnClickListener(new AddTextColorClickListener(this));
        shadowXSeek.setOnSeekBarChangeListener(new AddTextShadowSeekListener(this));
        shadowYSeek.setOnSeekBarChangeListener(new AddTextShadowOffsetSeekListener(this));
        typeLayout.setOnClickListener(new TextTypeClickListener(this));
        textSizeLayout.setOnClickListener(new TextPanelClickListener(this));
        letterStyleSeek.setOnSeekBarChangeListener(new AddTextSizeSeekListener(this));
        textColorLayout.setOnClickListener(new TextListClickListener(this));
        textStyleLayout.setOnClickListener(new TextStyleDialogListener(this));


        AssetManager mngr = getResources().getAssets();
        try {
            // list returns names without the folder. On IOException the stack trace is printed and
            // fontNames stays null.
            fontNames = mngr.list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The first listed font becomes the starting face, which keeps it in step with fontIndex
        // 0.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/" + fontNames[0]);

        textInput.setTypeface(typeface);
        textColor = getResources().getColor(R.color.black);
        shadowColor = getResources().getColor(R.color.black);
    }


    /**
     * Adds nothing beyond the superclass handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * When any of the letter-size, shadow or texture panels is showing, all three are hidden
     * together and the method returns without finishing. Only a press with all three hidden closes
     * the screen, and then no result is set.
     */
    public void onBackPressed() {
        if (letterStyleLayout.getVisibility() == View.VISIBLE || shadowLayout.getVisibility() == View.VISIBLE || textureList.getVisibility() == View.VISIBLE) {
            letterStyleLayout.setVisibility(View.GONE);
            shadowLayout.setVisibility(View.GONE);
            textureList.setVisibility(View.GONE);
            return;
        }
        finish();
    }

    /**
     * Inflates the menu that holds the Done item; returning true makes it show.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_text, menu);
        return true;
    }

    /**
     * Returns true for every item, so every menu selection is consumed here, but only the Done
     * item does any work.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuDone) {
            // An empty text blocks Done with a toast, so the caller never receives an empty "text"
            // extra.
            if (textInput.getText().toString().length() != 0) {
                Intent intent = new Intent();
                intent.putExtra("text", textInput.getText().toString());

                // The font path is built from fontIndex, not from the face now shown in the input,
                // so a font choice must also update fontIndex to be the one returned.
                intent.putExtra("style", "font/" + fontNames[fontIndex]);
                intent.putExtra("bold", boldStyle);
                intent.putExtra("color", textColor);

                intent.putExtra("pattern", patternIndex);
                // Seek bar positions are sent as raw progress integers.
                intent.putExtra("textsize", letterStyleSeek.getProgress());

                intent.putExtra("shadowColor", shadowColor);
                intent.putExtra("shadowx", shadowXSeek.getProgress());
                // The progress of the second shadow seek bar is sent under the key "shadowradius".
                intent.putExtra("shadowradius", shadowYSeek.getProgress());

                // Setting RESULT_OK with these extras and then finishing hands the values to the
                // activity that started this one for a result.
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // A duration of 0 is the value of Toast.LENGTH_SHORT.
                Toast.makeText(getApplicationContext(), "Enter Text to Edit!!", 0).show();
            }
        }
        return true;
    }

    /**
     * Applies the font at fontPosition with a style chosen by i: 0 gives normal, 1 gives bold, and
     * any other value gives italic. For example, i = 2 loads "font/" plus that name in italic. i
     * is stored in boldStyle for the result, but fontPosition is not stored in fontIndex.
     */
    public void applyTypeface(int i, int fontPosition) {
        boldStyle = i;
        if (i == 0) {
            textInput.setTypeface(Typeface.createFromAsset(getAssets(), "font/" + fontNames[fontPosition]), 0);
        } else if (i != 1) {
            textInput.setTypeface(Typeface.createFromAsset(getAssets(), "font/" + fontNames[fontPosition]), Typeface.ITALIC);
        } else {
            textInput.setTypeface(Typeface.createFromAsset(getAssets(), "font/" + fontNames[fontPosition]), Typeface.BOLD);
        }
    }
}
