/*
 * Drives the add-text screen through its views and toolbar menu on the main looper. It checks the
 * Done action on empty text and how the panel buttons and the back press switch the three style
 * panels.
 */
package com.jallato.lighteffect.effectscolorful.photoediting;

import android.os.Looper;
import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.ads.AppOpenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ads.interstitial.AdManager;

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
        // Idling runs anything the click posted before the test makes its assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Done with empty text shows a toast and neither finishes nor sets a result. */
    @Test
    public void emptyTextShowsToast() {
        // Runs the Done item's handler as a tap would, with no text typed.
        activity.toolbar.getMenu().performIdentifierAction(R.id.menuDone, 0);
        assertEquals("Enter Text to Edit!!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    /** Each panel button shows only its panel; back closes a panel first, then finishes. */
    @Test
    public void panelsAndBack() {
        View size = activity.findViewById(R.id.lout_LetterStyle);
        View shadow = activity.findViewById(R.id.lout_shadow);
        View colour = activity.findViewById(R.id.listTeture);
        // Each row holds a button and the index of the one panel expected to be visible: 0 for
        // size, 1 for shadow, 2 for colour. The last row returns to the size panel after another
        // panel was open.
        int[][] cases = {{R.id.louttextsize, 0}, {R.id.loutShadowOp, 1}, {R.id.loutTextColor, 2}, {R.id.louttextsize, 0}};
        for (int[] c : cases) {
            click(c[0]);
            assertEquals(c[1] == 0 ? View.VISIBLE : View.GONE, size.getVisibility());
            assertEquals(c[1] == 1 ? View.VISIBLE : View.GONE, shadow.getVisibility());
            assertEquals(c[1] == 2 ? View.VISIBLE : View.GONE, colour.getVisibility());
        }
        // The first back press only closes the open panel; the second finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, size.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
