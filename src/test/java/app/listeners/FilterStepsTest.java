package app.listeners;

import android.graphics.Bitmap;
import android.graphics.Color;

import d.j.a.d.a;
import d.j.a.e.c.d_2;
import d.j.a.e.c.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FilterStepsTest {
    private static int run(d.j.a.e.b step, int r, int g, int b) {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(r, g, b));
        d.j.a.e.a filter = new d.j.a.e.a("t");
        filter.a.add(step);
        return filter.a(bitmap).getPixel(1, 1);
    }

    /** Filter steps as the thumbnail loader builds them: brightness, curves and saturation on real pixels. */
    @Test
    public void filterStepRules() {
        assertEquals(Color.rgb(40, 130, 255), run(new d.j.a.e.c.a(30), 10, 100, 250));
        a[] identity = {new a(0f, 0f), new a(255f, 255f)};
        assertEquals(Color.rgb(10, 100, 250), run(new e_2(identity, null, null, null), 10, 100, 250));
        a[] lift = {new a(0f, 0f), new a(128f, 200f), new a(255f, 255f)};
        int blue = run(new e_2(null, null, null, lift), 10, 100, 100);
        assertEquals(10, Color.red(blue));
        assertEquals(100, Color.green(blue));
        assertTrue(Color.blue(blue) > 140);
        int grey = run(new d_2(-100f), 200, 50, 10);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        assertEquals(90, Color.red(grey), 1);
    }
}
