package com.jallato.lighteffect.effectscolorful.photoediting;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapShader;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.ads.AppOpenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.interstitial.AdManager;
import app.ui.adapter.TextureAdapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddTextActivityTest {
    private AddTextActivity activity;

    @Before
    public void setUp() {
        AdManager.instance = null;
        AppOpenManager.isShowingAd = false;
        activity = Robolectric.buildActivity(AddTextActivity.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickRow(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static d.c.a.c_2 findWheel(View view) {
        if (view instanceof d.c.a.c_2) {
            return (d.c.a.c_2) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                d.c.a.c_2 found = findWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Touches swatch k of the latest colour picker dialog, presses ok and returns the swatch colour. */
    private int pickColour(int k) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        d.c.a.c_2 wheel = findWheel(dialog.getWindow().getDecorView());
        assertEquals(12, wheel.colors.length);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, wheel.xs[k], wheel.ys[k], 0));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return wheel.colors[k];
    }

    /** Job 10: text, font, style, colour, texture, size and shadow come back as the Done result. */
    @Test
    public void doneReturnsStyledText() {
        activity.textInput.setText("Hello");
        click(R.id.loutType);
        Dialog fontDialog = activity.appCompatDelegate;
        assertTrue(fontDialog.isShowing());
        clickRow(fontDialog.findViewById(R.id.listType), 1, R.id.lout_main);
        assertEquals(1, activity.fontIndex);
        assertFalse(fontDialog.isShowing());

        click(R.id.loutTextStyle);
        AlertDialog styleDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView styles = styleDialog.getListView();
        assertEquals("Bold", styles.getAdapter().getItem(1));
        styles.performItemClick(styles.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.boldStyle);
        assertTrue(activity.textInput.getTypeface().isBold());
        assertFalse(styleDialog.isShowing());

        click(R.id.loutTextColor);
        RecyclerView textures = activity.findViewById(R.id.listTeture);
        assertEquals(View.VISIBLE, textures.getVisibility());
        assertTrue(textures.getAdapter() instanceof TextureAdapter);
        clickRow(textures, 0, R.id.loutTexture);
        int textColour = pickColour(4);
        assertEquals(textColour, activity.textInput.getCurrentTextColor());
        clickRow(textures, 2, R.id.loutTexture);
        assertEquals(2, activity.patternIndex);
        assertTrue(activity.textInput.getPaint().getShader() instanceof BitmapShader);

        click(R.id.louttextsize);
        activity.letterStyleSeek.setProgress(42);
        assertEquals(42f, activity.textInput.getTextSize(), 0f);

        click(R.id.loutShadowOp);
        click(R.id.Lout_shadow_color);
        int shadowColour = pickColour(8);
        activity.shadowXSeek.setProgress(5);
        activity.shadowYSeek.setProgress(9);
        assertEquals(5f, activity.textInput.getShadowDx(), 0f);
        assertEquals(9f, activity.textInput.getShadowRadius(), 0f);
        assertEquals(shadowColour, activity.textInput.getShadowColor());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuDone));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Hello", result.getStringExtra("text"));
        assertEquals("font/" + activity.fontNames[1], result.getStringExtra("style"));
        assertEquals(1, result.getIntExtra("bold", -1));
        assertEquals(textColour, result.getIntExtra("color", 0));
        assertEquals(2, result.getIntExtra("pattern", -1));
        assertEquals(42, result.getIntExtra("textsize", -1));
        assertEquals(shadowColour, result.getIntExtra("shadowColor", 0));
        assertEquals(5, result.getIntExtra("shadowx", -1));
        assertEquals(9, result.getIntExtra("shadowradius", -1));
    }

    /** Job 10: Done with empty text shows a toast and neither finishes nor sets a result. */
    @Test
    public void emptyTextShowsToast() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuDone));
        assertEquals("Enter Text to Edit!!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    /** Job 10: each panel button shows only its panel; back closes a panel first, then finishes. */
    @Test
    public void panelsAndBack() {
        View size = activity.findViewById(R.id.lout_LetterStyle);
        View shadow = activity.findViewById(R.id.lout_shadow);
        View colour = activity.findViewById(R.id.listTeture);
        int[][] cases = {{R.id.louttextsize, 0}, {R.id.loutShadowOp, 1}, {R.id.loutTextColor, 2}, {R.id.louttextsize, 0}};
        for (int[] c : cases) {
            click(c[0]);
            assertEquals(c[1] == 0 ? View.VISIBLE : View.GONE, size.getVisibility());
            assertEquals(c[1] == 1 ? View.VISIBLE : View.GONE, shadow.getVisibility());
            assertEquals(c[1] == 2 ? View.VISIBLE : View.GONE, colour.getVisibility());
        }
        activity.onBackPressed();
        assertEquals(View.GONE, size.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
