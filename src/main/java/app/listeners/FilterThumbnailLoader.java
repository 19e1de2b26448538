/*
 * Builds a fixed list of filter recipes, renders each one onto a shrunken copy of a placeholder
 * drawable, and hands the results to the main screen's thumbnail list. run() first scales the
 * placeholder to 640x640 and calls c_2.a(), then fills a local list with d.j.a.e.a objects whose
 * list field a holds one recipe's steps. Each recipe is paired with the shared placeholder in a
 * d.j.a.f.b_2 item appended to c_2.a. A second pass shrinks, filters and copies every item into
 * c_2.b, which backs the FilterAdapter. c_2.a and c_2.b are static fields, so their contents
 * outlive this call.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jallato.lighteffect.effectscolorful.photoediting.R;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;

import d.j.a.d.a;
import d.j.a.e.c.b_2;
import d.j.a.e.c.d_2;
import d.j.a.e.c.e_2;
import d.j.a.e.c.f_2;
import d.j.a.f.c_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ui.thumbnail.FilterAdapter;

/**
 * Holds the activity and a context; run() reads drawables and dimensions through the context, but
 * strings and f_2 arguments through the activity's application context.
 */
public class FilterThumbnailLoader implements Runnable {
    public final MainActivity activity;
    public final Context context;

    public FilterThumbnailLoader(MainActivity mainActivity, Context context) {
        this.activity = mainActivity;
        this.context = context;
    }

    // Builds the filter list, renders a thumbnail per filter and shows them in the activity's list
    @Override
    public void run() {
        // Decodes the placeholder once and scales it to a fixed 640x640 with filtering off; every
        // item starts from this same bitmap.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.placeholder_filter), 640, 640, false);
        // Called before any item is added to c_2.a, so it runs ahead of both loops below.
        c_2.a();
        Context applicationContext = this.activity.getApplicationContext();
        ArrayList arrayList = new ArrayList();
        // Each point array here and below starts at (0, 0) and ends at (255, 255), with rising
        // first values; this one steps 0, 80, 149, 201, 255.
        a[] struckFirstCurve = 
                {
                new a(0.0f, 0.0f),
                new a(80.0f, 43.0f),
                new a(149.0f, 102.0f),
                new a(201.0f, 173.0f),
                new a(255.0f, 255.0f)
        };

        a[] struckSecondCurve = 

                {
                new a(0.0f, 0.0f),
                new a(125.0f, 147.0f),
                new a(177.0f, 199.0f),
                new a(213.0f, 228.0f),
                new a(255.0f, 255.0f)
        };

        a[] struckThirdCurve = 
                {
                new a(0.0f, 0.0f),
                new a(57.0f, 76.0f),
                new a(103.0f, 130.0f),
                new a(167.0f, 192.0f),
                new a(211.0f, 229.0f),
                new a(255.0f, 255.0f)
        };
        a[] struckFourthCurve = 
                {
                new a(0.0f, 0.0f),
                new a(38.0f, 62.0f),
                new a(75.0f, 112.0f),
                new a(116.0f, 158.0f),
                new a(171.0f, 204.0f),
                new a(212.0f, 233.0f),
                new a(255.0f, 255.0f)
        };
        d.j.a.e.a struckFilter = new d.j.a.e.a();
        applicationContext.getString(d.j.a.c_2.struck);
        // The four arrays fill e_2's four slots in order; later recipes pass null in the slots
        // they leave empty.
        struckFilter.a.add(new e_2(struckFirstCurve, struckSecondCurve, struckThirdCurve, struckFourthCurve));
        arrayList.add(struckFilter);
        a[] clarendonSecondCurve = {new a(0.0f, 0.0f), new a(56.0f, 68.0f), new a(196.0f, 206.0f), new a(255.0f, 255.0f)};
        a[] clarendonThirdCurve = {new a(0.0f, 0.0f), new a(46.0f, 77.0f), new a(160.0f, 200.0f), new a(255.0f, 255.0f)};
        a[] clarendonFourthCurve = {new a(0.0f, 0.0f), new a(33.0f, 86.0f), new a(126.0f, 220.0f), new a(255.0f, 255.0f)};
        d.j.a.e.a clarendonFilter = new d.j.a.e.a(applicationContext.getString(d.j.a.c_2.clarendon));
        // Steps go into the recipe's list a in the order they are added; clarendon gets three,
        // with null in e_2's first slot.
        clarendonFilter.a.add(new d.j.a.e.c.c_2(1.5f));
        clarendonFilter.a.add(new d.j.a.e.c.a(-10));
        clarendonFilter.a.add(new e_2(null, clarendonSecondCurve, clarendonThirdCurve, clarendonFourthCurve));
        arrayList.add(clarendonFilter);
        d.j.a.e.a oldmanFilter = new d.j.a.e.a(applicationContext.getString(d.j.a.c_2.oldman));
        oldmanFilter.a.add(new d.j.a.e.c.a(30));
        oldmanFilter.a.add(new d_2(0.8f));
        oldmanFilter.a.add(new d.j.a.e.c.c_2(1.3f));
        // f_2 takes the application context as well as a number, which is one reason that context
        // is fetched before any recipe is built.
        oldmanFilter.a.add(new f_2(applicationContext, 100));
        oldmanFilter.a.add(new b_2(100, 0.2f, 0.2f, 0.1f));
        arrayList.add(oldmanFilter);
        d.j.a.e.a marsFilter = new d.j.a.e.a(applicationContext.getString(d.j.a.c_2.mars));
        marsFilter.a.add(new d.j.a.e.c.c_2(1.5f));
        marsFilter.a.add(new d.j.a.e.c.a(10));
        arrayList.add(marsFilter);
        a[] riseFourthCurve = {new a(0.0f, 0.0f), new a(39.0f, 70.0f), new a(150.0f, 200.0f), new a(255.0f, 255.0f)};
        a[] riseSecondCurve = {new a(0.0f, 0.0f), new a(45.0f, 64.0f), new a(170.0f, 190.0f), new a(255.0f, 255.0f)};
        // Rise and april use identical point arrays and differ only in their numbers: 1.9, 60 and
        // 200 here against 1.5, 5 and 150 below.
        d.j.a.e.a riseFilter = new d.j.a.e.a(applicationContext.getString(d.j.a.c_2.rise));
        riseFilter.a.add(new d.j.a.e.c.c_2(1.9f));
        riseFilter.a.add(new d.j.a.e.c.a(60));
        riseFilter.a.add(new f_2(applicationContext, 200));
        riseFilter.a.add(new e_2(null, riseSecondCurve, null, riseFourthCurve));
        arrayList.add(riseFilter);
        a[] aprilFourthCurve = {new a(0.0f, 0.0f), new a(39.0f, 70.0f), new a(150.0f, 200.0f), new a(255.0f, 255.0f)};
        a[] aprilSecondCurve = {new a(0.0f, 0.0f), new a(45.0f, 64.0f), new a(170.0f, 190.0f), new a(255.0f, 255.0f)};
        d.j.a.e.a aprilFilter = new d.j.a.e.a(applicationContext.getString(d.j.a.c_2.april));
        aprilFilter.a.add(new d.j.a.e.c.c_2(1.5f));
        aprilFilter.a.add(new d.j.a.e.c.a(5));
        aprilFilter.a.add(new f_2(applicationContext, 150));
        aprilFilter.a.add(new e_2(null, aprilSecondCurve, null, aprilFourthCurve));
        arrayList.add(aprilFilter);
        // Amazon fills only e_2's fourth slot, with six points, after a single c_2 step of 1.2f.
        a[] amazonFourthCurve = {new a(0.0f, 0.0f), new a(11.0f, 40.0f), new a(36.0f, 99.0f), new a(86.0f, 151.0f), new a(167.0f, 209.0f), new a(255.0f, 255.0f)};
        d.j.a.e.a amazonFilter = new d.j.a.e.a(applicationContext.getString(d.j.a.c_2.amazon));
        amazonFilter.a.add(new d.j.a.e.c.c_2(1.2f));
        amazonFilter.a.add(new e_2(null, null, null, amazonFourthCurve));
        arrayList.add(amazonFilter);
        // Starlit fills only the first slot, with eight points.
        a[] starlitFirstCurve = {new a(0.0f, 0.0f), new a(34.0f, 6.0f), new a(69.0f, 23.0f), new a(100.0f, 58.0f), new a(150.0f, 154.0f), new a(176.0f, 196.0f), new a(207.0f, 233.0f), new a(255.0f, 255.0f)};
        d.j.a.e.a starlitFilter = new d.j.a.e.a();
        applicationContext.getString(d.j.a.c_2.starlit);
        starlitFilter.a.add(new e_2(starlitFirstCurve, null, null, null));
        arrayList.add(starlitFilter);
        // Whisper is the only recipe besides struck that fills all four e_2 slots.
        a[] whisperFirstCurve = {new a(0.0f, 0.0f), new a(174.0f, 109.0f), new a(255.0f, 255.0f)};
        a[] whisperSecondCurve = {new a(0.0f, 0.0f), new a(70.0f, 114.0f), new a(157.0f, 145.0f), new a(255.0f, 255.0f)};
        a[] whisperThirdCurve = {new a(0.0f, 0.0f), new a(109.0f, 138.0f), new a(255.0f, 255.0f)};
        a[] whisperFourthCurve = {new a(0.0f, 0.0f), new a(113.0f, 152.0f), new a(255.0f, 255.0f)};
        d.j.a.e.a whisperFilter = new d.j.a.e.a();
        applicationContext.getString(d.j.a.c_2.whisper);
        whisperFilter.a.add(new d.j.a.e.c.c_2(1.5f));
        whisperFilter.a.add(new e_2(whisperFirstCurve, whisperSecondCurve, whisperThirdCurve, whisperFourthCurve));
        arrayList.add(whisperFilter);
        a[] limeFourthCurve = {new a(0.0f, 0.0f), new a(165.0f, 114.0f), new a(255.0f, 255.0f)};
        d.j.a.e.a limeFilter = new d.j.a.e.a();
        applicationContext.getString(d.j.a.c_2.lime);
        limeFilter.a.add(new e_2(null, null, null, limeFourthCurve));
        arrayList.add(limeFilter);
        a[] haanThirdCurve = {new a(0.0f, 0.0f), new a(113.0f, 142.0f), new a(255.0f, 255.0f)};
        d.j.a.e.a haanFilter = new d.j.a.e.a(applicationContext.getString(d.j.a.c_2.haan));
        haanFilter.a.add(new d.j.a.e.c.c_2(1.3f));
        haanFilter.a.add(new d.j.a.e.c.a(60));
        haanFilter.a.add(new f_2(applicationContext, 200));
        haanFilter.a.add(new e_2(null, null, haanThirdCurve, null));
        arrayList.add(haanFilter);
        // Bluemess puts its eight-point array in the second slot, and its other two steps come
        // after e_2 rather than before it.
        a[] bluemessSecondCurve = {new a(0.0f, 0.0f), new a(86.0f, 34.0f), new a(117.0f, 41.0f), new a(146.0f, 80.0f), new a(170.0f, 151.0f), new a(200.0f, 214.0f), new a(225.0f, 242.0f), new a(255.0f, 255.0f)};
        d.j.a.e.a bluemessFilter = new d.j.a.e.a();
        applicationContext.getString(d.j.a.c_2.bluemess);
        bluemessFilter.a.add(new e_2(null, bluemessSecondCurve, null, null));
        bluemessFilter.a.add(new d.j.a.e.c.a(30));
        bluemessFilter.a.add(new d.j.a.e.c.c_2(1.0f));
        arrayList.add(bluemessFilter);
        d.j.a.e.a adeleFilter = new d.j.a.e.a(applicationContext.getString(d.j.a.c_2.adele));
        // Adele holds a single step; cruz and audrey start with the same d_2(-100.0f) and add more
        // steps.
        adeleFilter.a.add(new d_2(-100.0f));
        arrayList.add(adeleFilter);
        d.j.a.e.a cruzFilter = new d.j.a.e.a(applicationContext.getString(d.j.a.c_2.cruz));
        cruzFilter.a.add(new d_2(-100.0f));
        cruzFilter.a.add(new d.j.a.e.c.c_2(1.3f));
        cruzFilter.a.add(new d.j.a.e.c.a(20));
        arrayList.add(cruzFilter);
        d.j.a.e.a metropolisFilter = new d.j.a.e.a(applicationContext.getString(d.j.a.c_2.metropolis));
        // Metropolis passes -1.0f to d_2, where adele, cruz and audrey pass -100.0f.
        metropolisFilter.a.add(new d_2(-1.0f));
        metropolisFilter.a.add(new d.j.a.e.c.c_2(1.7f));
        metropolisFilter.a.add(new d.j.a.e.c.a(70));
        arrayList.add(metropolisFilter);
        d.j.a.e.a audreyFilter = new d.j.a.e.a(applicationContext.getString(d.j.a.c_2.audrey));
        a[] audreySecondCurve = {new a(0.0f, 0.0f), new a(124.0f, 138.0f), new a(255.0f, 255.0f)};
        audreyFilter.a.add(new d_2(-100.0f));
        audreyFilter.a.add(new d.j.a.e.c.c_2(1.3f));
        audreyFilter.a.add(new d.j.a.e.c.a(20));
        audreyFilter.a.add(new e_2(null, audreySecondCurve, null, null));
        arrayList.add(audreyFilter);
        // First pass: wraps every recipe with the shared placeholder bitmap in a new item and
        // appends it to c_2.a, walking the local list in insertion order.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            d.j.a.f.b_2 thumbnailItem = new d.j.a.f.b_2();
            thumbnailItem.a = scaledBitmap;
            thumbnailItem.b = (d.j.a.e.a) it.next();
            c_2.a.add(thumbnailItem);
        }
        for (d.j.a.f.b_2 item : c_2.a) {
            // Second pass: reads the thumbnail size on every pass and truncates it to whole
            // pixels, so 96.6 becomes 96.
            float dimension = context.getResources().getDimension(d.j.a.a.thumbnail_size);
            // Shrinks from the 640x640 source first, so each recipe runs on the small bitmap
            // rather than the full one.
            item.a = Bitmap.createScaledBitmap(item.a, (int) dimension, (int) dimension, false);
            // The recipe's a method returns the filtered bitmap, which replaces the item's own
            // reference.
            item.a = item.b.a(item.a);
            // c_2.b is the list the adapter is built from, so an item shows up only once it has
            // been scaled and filtered here.
            c_2.b.add(item);
        }
        List<d.j.a.f.b_2> list = c_2.b;
        FilterAdapter filterAdapter = new FilterAdapter(list, this.activity);
        // Setting the adapter on the activity's list makes the thumbnails appear;
        // notifyDataSetChanged then asks the list to redraw.
        this.activity.thumbnailList.setAdapter(filterAdapter);
        filterAdapter.notifyDataSetChanged();
    }
}
