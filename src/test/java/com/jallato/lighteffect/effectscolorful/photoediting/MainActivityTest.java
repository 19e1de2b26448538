/*
 * Runs the photo editor MainActivity under Robolectric. open() writes a 100x100 PNG whose left
 * half is LEFT and right half RIGHT, starts the editor on its file URI and waits until the photo
 * is shown, so pixel checks at x 5 and x 94 tell the halves apart. Tests drive panels by clicking
 * views. They follow each picker screen by building it from the intent the editor started and
 * feeding its result back, or they call onActivityResult directly with request codes 4, 6 and 7.
 * The helpers click, row, clickRow and pickColour run the main looper after acting, so posted work
 * finishes before the asserts. Static editor and ad state is reset before each test.
 */
package com.jallato.lighteffect.effectscolorful.photoediting;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.FinalImageActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.FrameActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.StickerActivity;
import com.jallato.lighteffect.effectscolorful.photoediting.ads.AppOpenManager;
import com.phonenix.sticker.DrawableSticker;
import com.phonenix.sticker.Sticker;
import com.phonenix.sticker.StickerView;
import com.phonenix.sticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import ads.interstitial.AdManager;
import app.context.EffectResources;
import ui.thumbnail.FilterAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * ARGB colours: LEFT fills the test photo's left half, RIGHT its right half, and TEXT is the
     * colour of the text sent back by text().
     */
    private static final int LEFT = 0xFF604020, RIGHT = 0xFF20A0A0, TEXT = 0xFF112233;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Statics outlive a test, so the open-ad flag, the ad singleton (recreated and given an ad
        // to load), the shared photo and the selected filter are all reset before each editor
        // starts.
        AppOpenManager.isShowingAd = false;
        AdManager.instance = null;
        AdManager.getInstance().loadAd(app, "id");
        MainActivity.sharedBitmap = null;
        FilterAdapter.selectedPosition = -1;
    }

    /** The photo opens in the square capture area. */
    @Test
    public void opensPhotoInSquareCaptureArea() throws Exception {
        MainActivity a = open();
        Bitmap shown = shown(a.findViewById(R.id.ivPhoto));
        // The view shows the very bitmap held in sharedBitmap, at the source's 100 by 100 size.
        // Pixels 5 and 94 on row 50 fall in the left and right halves.
        assertSame(MainActivity.sharedBitmap, shown);
        assertEquals(100, shown.getWidth());
        assertEquals(100, shown.getHeight());
        assertEquals(LEFT, shown.getPixel(5, 50));
        assertEquals(RIGHT, shown.getPixel(94, 50));
        View capture = a.findViewById(R.id.lout_capture);
        // The capture area is made a square of the screen width through its layout params.
        int width = a.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, capture.getLayoutParams().width);
        assertEquals(width, capture.getLayoutParams().height);
    }

    /** The light panel lays a light over the photo, the bar fades it and item 0 clears it. */
    @Test
    public void lightEffectPanel() throws Exception {
        MainActivity a = open();
        a.findViewById(R.id.loutEffect).performClick();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.lout_light_effect).getVisibility());
        RecyclerView list = a.findViewById(R.id.listLightEffect);
        assertSame(a.lightEffectAdapter, list.getAdapter());
        // Before any light is chosen, the pixel over the left half is the plain photo colour.
        assertEquals(LEFT, drawnOverPhoto(a));
        row(list, 1).findViewById(R.id.loutMain).performClick();
        ImageView bg = a.findViewById(R.id.ivBG);
        // Row 1 sets ivBG's background from lightIds[1] and puts the opacity bar at 180.
        assertEquals(EffectResources.lightIds[1], shadowOf(bg.getBackground()).getCreatedFromResId());
        assertEquals(180, a.opacitySeekBar.getProgress());
        int lit = drawnOverPhoto(a);
        assertNotEquals(LEFT, lit);
        // Halving the bar to 90 changes the blended pixel again, but not back to the bare photo.
        a.opacitySeekBar.setProgress(90);
        int faded = drawnOverPhoto(a);
        assertNotEquals(LEFT, faded);
        assertNotEquals(lit, faded);
        // Row 0 removes the light, so the pixel returns to the photo colour.
        row(list, 0).findViewById(R.id.loutMain).performClick();
        assertEquals(LEFT, drawnOverPhoto(a));
    }

    /** The capture area as drawn, at a point over the photo's left half and inside the light. */
    private static int drawnOverPhoto(MainActivity a) {
        View capture = a.findViewById(R.id.lout_capture);
        // Draws the whole capture view, with every layer over the photo, into an offscreen bitmap
        // so the composite can be sampled.
        Bitmap drawn = Bitmap.createBitmap(capture.getWidth(), capture.getHeight(), Bitmap.Config.ARGB_8888);
        capture.draw(new Canvas(drawn));
        // A quarter of the width and half the height lies in the photo's left half. Since the
        // photo fills the square, that point is LEFT whenever nothing covers it.
        return drawn.getPixel(capture.getWidth() / 4, capture.getHeight() / 2);
    }

    /** A frame picked in FrameActivity is drawn over the photo; frame 0 removes it. */
    @Test
    public void framePickedInFrameActivity() throws Exception {
        MainActivity a = open();
        a.findViewById(R.id.loutFrame).performClick();
        IntentForResult sent = started(a, FrameActivity.class, 4);
        FrameActivity picker = Robolectric.buildActivity(FrameActivity.class, sent.intent).setup().get();
        // The picker is built from the editor's own intent. Tapping row 2 finishes it with
        // RESULT_OK and puts the index in the "frame" extra.
        row(picker.findViewById(R.id.listFrame), 2).findViewById(R.id.loutMain).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(2, result.getIntExtra("frame", -1));
        // receiveResult routes the picker's result through the editor's onActivityResult, matched
        // by the request it started.
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK, result);
        View frame = a.findViewById(R.id.ivBGFrame);
        assertEquals(EffectResources.frames[2], shadowOf(frame.getBackground()).getCreatedFromResId());
        // Frame index 0 clears the frame background instead of setting one.
        a.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("frame", 0));
        assertNull(frame.getBackground());
    }

    /** A sticker picked in StickerActivity is added to the sticker view. */
    @Test
    public void stickerPickedInStickerActivity() throws Exception {
        MainActivity a = open();
        a.findViewById(R.id.loutsticker).performClick();
        IntentForResult sent = started(a, StickerActivity.class, 6);
        StickerActivity picker = Robolectric.buildActivity(StickerActivity.class, sent.intent).setup().get();
        row(picker.findViewById(R.id.liststicker), 1).findViewById(R.id.loutMain).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        String folder = app.getString(R.string.sticker);
        // The expected path joins the sticker folder name and the second asset listed in it.
        String path = folder + "/" + app.getAssets().list(folder)[1];
        assertEquals(path, result.getStringExtra("sticker"));
        List<Sticker> stickers = ((StickerView) a.findViewById(R.id.sticker_view)).getStickers();
        // The list taken before the result is checked after it, so the count relies on getStickers
        // returning the view's live list.
        int before = stickers.size();
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK, result);
        idle();
        assertEquals(before + 1, stickers.size());
        Bitmap asset = BitmapFactory.decodeStream(app.getAssets().open(path));
        // Exactly one sticker is appended after the existing ones, and its bitmap has the asset's
        // pixels.
        assertTrue(((DrawableSticker) stickers.get(before)).bitmap.sameAs(asset));
    }

    /**
     * A text typed and styled in AddTextActivity and done through its menu comes back to
     * the editor as a text sticker with that text, style, colour, size and shadow; pattern 2 tiles
     * a texture instead.
     */
    @Test
    public void textFromAddTextBecomesTextSticker() throws Exception {
        MainActivity a = open();
        a.findViewById(R.id.loutText).performClick();
        IntentForResult sent = started(a, AddTextActivity.class, 7);
        AddTextActivity t = Robolectric.buildActivity(AddTextActivity.class, sent.intent).setup().get();
        t.textInput.setText("Hello");
        click(t, R.id.loutType);
        // appCompatDelegate holds the font dialog opened by the type button. Tapping row 1 of its
        // list sets fontIndex to 1 and dismisses it.
        Dialog fontDialog = t.appCompatDelegate;
        assertTrue(fontDialog.isShowing());
        clickRow(fontDialog.findViewById(R.id.listType), 1, R.id.lout_main);
        assertEquals(1, t.fontIndex);
        assertFalse(fontDialog.isShowing());

        click(t, R.id.loutTextStyle);
        AlertDialog styleDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView styles = styleDialog.getListView();
        assertEquals("Bold", styles.getAdapter().getItem(1));
        // Clicking item 1, labelled Bold, makes the input's typeface bold and dismisses the style
        // dialog.
        styles.performItemClick(styles.getChildAt(1), 1, 1);
        idle();
        assertTrue(t.textInput.getTypeface().isBold());
        assertFalse(styleDialog.isShowing());

        click(t, R.id.loutTextColor);
        RecyclerView textures = t.findViewById(R.id.listTeture);
        assertEquals(View.VISIBLE, textures.getVisibility());
        // Texture row 2 puts a BitmapShader on the input's paint. Row 0 instead opens the colour
        // picker, whose swatch 4 becomes the text colour.
        clickRow(textures, 2, R.id.loutTexture);
        assertTrue(t.textInput.getPaint().getShader() instanceof BitmapShader);
        clickRow(textures, 0, R.id.loutTexture);
        int textColour = pickColour(4);
        assertEquals(textColour, t.textInput.getCurrentTextColor());

        click(t, R.id.louttextsize);
        // The size bar's progress becomes the text size, so 42 gives 42f.
        t.letterStyleSeek.setProgress(42);
        assertEquals(42f, t.textInput.getTextSize(), 0f);

        click(t, R.id.loutShadowOp);
        click(t, R.id.Lout_shadow_color);
        int shadowColour = pickColour(8);
        // The shadow colour comes from swatch 8, and the X and Y bars are set to 5 and 9.
        t.shadowXSeek.setProgress(5);
        t.shadowYSeek.setProgress(9);
        assertEquals(shadowColour, t.textInput.getShadowColor());

        // The done menu action finishes the screen; its result code and intent are passed back
        // unchanged.
        assertTrue(t.toolbar.getMenu().performIdentifierAction(R.id.menuDone, 0));
        assertTrue(t.isFinishing());
        Intent result = shadowOf(t).getResultIntent();
        shadowOf(a).receiveResult(sent.intent, shadowOf(t).getResultCode(), result);
        idle();
        StickerView stickers = a.findViewById(R.id.sticker_view);
        TextSticker sticker = (TextSticker) stickers.getStickers().get(0);
        assertEquals("Hello", sticker.text);
        assertTrue(sticker.textPaint.getTypeface().isBold());
        assertEquals(textColour, sticker.textPaint.getColor());
        assertEquals(42f, sticker.textPaint.getTextSize(), 0f);
        // The shadow arrives on the sticker's paint with the colour from swatch 8, dx 5 from the X
        // bar and radius 9 from the Y bar.
        assertEquals(shadowColour, sticker.textPaint.getShadowLayerColor());
        assertEquals(5f, sticker.textPaint.getShadowLayerDx(), 0f);
        assertEquals(9f, sticker.textPaint.getShadowLayerRadius(), 0f);
        // The same result, redelivered with "pattern" set to 2, adds a second sticker whose paint
        // carries a BitmapShader.
        a.onActivityResult(7, Activity.RESULT_OK, result.putExtra("pattern", 2));
        idle();
        sticker = (TextSticker) stickers.getStickers().get(1);
        assertTrue(sticker.textPaint.getShader() instanceof BitmapShader);
    }

    /** Touches swatch k of the latest colour picker dialog, presses ok and returns the swatch colour. */
    private static int pickColour(int k) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The wheel is found by searching the dialog's whole view tree.
        ColorPickerView wheel = findWheel(dialog.getWindow().getDecorView());
        // There are twelve swatches, so k must lie in 0..11. xs and ys give each swatch's touch
        // point.
        assertEquals(12, wheel.colors.length);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at the same point and time form a tap on swatch k. The positive
            // button then applies the colour and closes the dialog.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, wheel.xs[k], wheel.ys[k], 0));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        return wheel.colors[k];
    }

    private static ColorPickerView findWheel(View view) {
        // Depth-first search: the first ColorPickerView met in child order is returned, or null if
        // the tree has none.
        if (view instanceof ColorPickerView) {
            return (ColorPickerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorPickerView found = findWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(Activity activity, int id) {
        // Idles the main looper after the click so dialogs and views it changes are settled before
        // any assert. FinalImageActivityTest imports this helper too.
        activity.findViewById(id).performClick();
        idle();
    }

    private static void clickRow(RecyclerView list, int position, int id) {
        // The list is forced to 2000 by 2000 pixels so its holders are bound. If the row still
        // falls outside that area, findViewHolderForAdapterPosition returns null and the next call
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    /** Flip mirrors the photo and a second press restores it. */
    @Test
    public void flipMirrorsAndRestores() throws Exception {
        MainActivity a = open();
        View flip = a.findViewById(R.id.loutFlip);
        ImageView photo = a.findViewById(R.id.ivPhoto);
        flip.performClick();
        // One flip swaps the colours at x 5 and x 94; the second flip swaps them back.
        assertEquals(RIGHT, shown(photo).getPixel(5, 50));
        assertEquals(LEFT, shown(photo).getPixel(94, 50));
        flip.performClick();
        assertEquals(LEFT, shown(photo).getPixel(5, 50));
        assertEquals(RIGHT, shown(photo).getPixel(94, 50));
    }

    /** 16 distinct filter thumbnails; a tapped one, even the last bound, filters a copy of the photo. */
    @Test
    public void filterThumbnailsApplyToCopy() throws Exception {
        MainActivity a = open();
        RecyclerView list = a.findViewById(R.id.listthumbnails);
        FilterAdapter adapter = (FilterAdapter) list.getAdapter();
        assertEquals(16, adapter.getItemCount());
        // Each item's bitmap a must differ from every earlier one and from the placeholder
        // drawable, scaled to 640 and then to the thumbnail size. This rules out any thumbnail
        // left as the placeholder or repeating another.
        int size = (int) app.getResources().getDimension(d.j.a.a.thumbnail_size);
        Bitmap placeholder = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(app.getResources(), R.drawable.placeholder_filter), 640, 640, false);
        List<Bitmap> seen = new ArrayList<>();
        seen.add(Bitmap.createScaledBitmap(placeholder, size, size, false));
        for (d.j.a.f.b_2 item : adapter.items) {
            for (Bitmap other : seen) {
                assertFalse(item.a.sameAs(other));
            }
            seen.add(item.a);
        }
        a.findViewById(R.id.loutFilter).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        idle();
        // The last child attached after layout is a row bound late; its adapter position picks the
        // matching item.
        View lastBound = list.getChildAt(list.getChildCount() - 1);
        int position = list.getChildAdapterPosition(lastBound);
        Bitmap original = MainActivity.sharedBitmap;
        lastBound.findViewById(R.id.thumbnail).performClick();
        Bitmap filtered = shown(a.findViewById(R.id.ivPhoto));
        assertNotEquals(LEFT, filtered.getPixel(5, 50));
        // The shown photo must equal that item's b.a applied to a mutable copy of the original.
        // sharedBitmap stays the same object, with its left pixel still LEFT.
        assertTrue(filtered.sameAs(adapter.items.get(position).b.a(original.copy(original.getConfig(), true))));
        assertSame(original, MainActivity.sharedBitmap);
        assertEquals(LEFT, original.getPixel(5, 50));
    }

    /**
     * Save writes the capture area as a PNG (photo, and a sticker and a text that were
     * moved and resized by drags, no icons) and opens the result screen.
     */
    @Test
    public void saveWritesPngAndOpensResult() throws Exception {
        MainActivity a = open();
        a.onActivityResult(6, Activity.RESULT_OK, new Intent().putExtra("sticker", "sticker/circle.png"));
        a.onActivityResult(7, Activity.RESULT_OK, text());
        idle();
        // orange is the circle asset's pixel at (64, 64).
        int orange = BitmapFactory.decodeStream(app.getAssets().open("sticker/circle.png")).getPixel(64, 64);
        StickerView stickers = a.findViewById(R.id.sticker_view);
        // Both stickers start centred in the view. The circle's half-extent is side/2. The text's
        // half-width is half of side less deleteIconOffset, and its half-height is half its layout
        // height; these offsets reach each bottom-right corner.
        float w = stickers.getWidth(), h = stickers.getHeight(), side = a.screenWidth;
        float textX = (side - a.deleteIconOffset) / 2f, textY = ((TextSticker) stickers.getStickers().get(1)).staticLayout.getHeight() / 2f;
        // the text, on top: its zoom icon (bottom right) to a quarter, then half size; its body to the lower right
        drag(stickers, w / 2 + textX, h / 2 + textY, w / 2 + textX / 4, h / 2 + textY / 4, w / 2 + textX / 2, h / 2 + textY / 2);
        drag(stickers, w / 2, h / 2, w * 3 / 4, h * 3 / 4);
        // the circle likewise, to half size and the upper left
        drag(stickers, w / 2 + side / 2, h / 2 + side / 2, w / 2 + side / 8, h / 2 + side / 8, w / 2 + side / 4, h / 2 + side / 4);
        // Once the text has left the centre, a touch there picks up the circle beneath it.
        drag(stickers, w / 2, h / 2, w / 4, h / 4);
        a.findViewById(R.id.ivSave).performClick();
        // Saving is not done when the click returns, so savedPath is polled for up to 100 rounds
        // of 50 ms.
        for (int i = 0; i < 100 && a.savedPath == null; i++) {
            idle();
            Thread.sleep(50);
        }
        // The result screen is started for request code 1, with the saved file's path in
        // "imagepath".
        IntentForResult sent = started(a, FinalImageActivity.class, 1);
        File saved = new File(sent.intent.getStringExtra("imagepath"));
        // The PNG goes into an app-named folder under DCIM/Camera in public external storage.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/" + app.getString(R.string.app_name));
        assertEquals(dir, saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The PNG has the sticker view's size, and three corners show the photo halves stretched
        // over the whole area.
        assertEquals((int) w, png.getWidth());
        assertEquals((int) h, png.getHeight());
        assertEquals(LEFT, png.getPixel(2, 2));
        assertEquals(RIGHT, png.getPixel((int) w - 3, 2));
        assertEquals(RIGHT, png.getPixel((int) w - 3, (int) h - 3));
        // The circle, now side/2 across and centred at (w/4, h/4), ends at h/4 + side/4 on its
        // centre column. The pixel 6 above that edge is orange and the pixel 6 below is bare
        // photo. With side 1080, for example, the samples sit at h/4 + 264 and h/4 + 276.
        assertEquals(orange, png.getPixel((int) (w / 4), (int) (h / 4 + side / 4 - 6)));
        assertEquals(LEFT, png.getPixel((int) (w / 4), (int) (h / 4 + side / 4 + 6)));
        int textPixels = 0;
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                if (png.getPixel(x, y) == TEXT) {
                    textPixels++;
                    // Every pixel exactly equal to TEXT must lie within textX/2 and textY/2, plus
                    // one pixel, of (3w/4, 3h/4), the shrunken text's new box. At least one such
                    // pixel must exist.
                    assertTrue(Math.abs(x - w * 3 / 4) <= textX / 2 + 1 && Math.abs(y - h * 3 / 4) <= textY / 2 + 1);
                }
            }
        }
        assertTrue(textPixels > 0);
        // The loading spinner is hidden again once saving ends.
        assertEquals(View.GONE, a.findViewById(R.id.spin_kit).getVisibility());
    }

    /** A finger put down on the first point, moved through the others and lifted on the last. */
    private static void drag(View view, float... points) {
        long t = SystemClock.uptimeMillis();
        // points holds x, y pairs, and last is the index of the final pair. Six floats give DOWN
        // at the first pair, MOVE at the second and third, then UP at the third again.
        int last = points.length - 2;
        for (int i = 0; i <= last; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, points[i], points[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, points[last], points[last + 1], 0));
    }

    /** Back closes an open panel first and only then leaves the editor. */
    @Test
    public void backClosesPanelsBeforeFinishing() throws Exception {
        MainActivity a = open();
        a.findViewById(R.id.loutEffect).performClick();
        // Each back press first closes the open panel (light, then filter). The activity finishes
        // only on a back press with no panel open.
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.lout_light_effect).getVisibility());
        a.findViewById(R.id.loutFilter).performClick();
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.listthumbnails).getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** Cancelled frame, sticker and text results change nothing, with or without data. */
    @Test
    public void cancelledResultsChangeNothing() throws Exception {
        MainActivity a = open();
        // A frame is set first, so any cancelled frame result that cleared it would show.
        a.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("frame", 2));
        int[] codes = {4, 6, 7};
        Intent[] data = {new Intent().putExtra("frame", 0), new Intent().putExtra("sticker", "sticker/circle.png"), text()};
        for (int i = 0; i < codes.length; i++) {
            // Each of codes 4, 6 and 7 gets RESULT_CANCELED twice: once with null and once with
            // data that would change something under RESULT_OK.
            a.onActivityResult(codes[i], Activity.RESULT_CANCELED, null);
            a.onActivityResult(codes[i], Activity.RESULT_CANCELED, data[i]);
        }
        idle();
        assertEquals(EffectResources.frames[2], shadowOf(a.findViewById(R.id.ivBGFrame).getBackground()).getCreatedFromResId());
        assertEquals(0, ((StickerView) a.findViewById(R.id.sticker_view)).getStickers().size());
    }

    private MainActivity open() throws Exception {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        // The canvas is filled with LEFT and then x 50 to 100 is painted RIGHT, giving two
        // 50-pixel halves.
        canvas.drawColor(LEFT);
        Paint paint = new Paint();
        paint.setColor(RIGHT);
        canvas.drawRect(50, 0, 100, 100, paint);
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The editor receives the photo as a file URI string in the "path" extra.
        return opened(new Intent(app, MainActivity.class).putExtra("path", Uri.fromFile(file).toString()));
    }

    /** The editor started by this intent, once its photo has loaded. */
    static MainActivity opened(Intent intent) throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The photo is not shown when setup() returns, so this idles and sleeps in 50 ms steps, up
        // to 100 of them, until the image view holds a BitmapDrawable. If it never does, the
        // method returns anyway and the cast in shown() then fails.
        for (int i = 0; i < 100 && !(a.photoView.getDrawable() instanceof BitmapDrawable); i++) {
            idle();
            Thread.sleep(50);
        }
        return a;
    }

    private Intent text() throws Exception {
        // A complete text result as the editor reads it for request code 7: the first font asset,
        // bold flag 1, TEXT colour, pattern 0, size 40, and a black shadow with x 2 and radius 3.
        return new Intent().putExtra("text", "Hello").putExtra("style", "font/" + app.getAssets().list("font")[0])
                .putExtra("bold", 1).putExtra("color", TEXT).putExtra("pattern", 0).putExtra("textsize", 40)
                .putExtra("shadowColor", 0xFF000000).putExtra("shadowx", 2).putExtra("shadowradius", 3);
    }

    private static IntentForResult started(Activity from, Class<?> to, int requestCode) {
        // Takes the next activity started for result and checks its target class and request code.
        IntentForResult sent = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(to.getName(), sent.intent.getComponent().getClassName());
        assertEquals(requestCode, sent.requestCode);
        return sent;
    }

    private static View row(RecyclerView list, int position) {
        // Idles first so the list is laid out and the row's holder exists before it is looked up.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
