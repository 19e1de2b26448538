/*
 * Shows a font-choice dialog holding a scrolling list of the activity's font names, sized to 90%
 * of the screen. The dialog view is inflated from a layout, its RecyclerView gets a list layout
 * and a FontAdapter, and the created dialog is stored in activity.appCompatDelegate so the adapter
 * can reach it later. The window size is set only after show().
 */
package app.listeners;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import com.jallato.lighteffect.effectscolorful.photoediting.R;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

import app.ui.adapter.FontAdapter;

public class TextTypeClickListener implements View.OnClickListener {

    public final AddTextActivity activity;

    public TextTypeClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // SETTING ALERTDIALOG
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Setting the view of the dialog; no parent is passed, the dialog holds the view
        View dialogView = inflater.inflate(R.layout.lout_text_type, null);
        alertDialog.setView(dialogView);
        // Cancelable, so Back dismisses the dialog without a font being chosen.
        alertDialog.setCancelable(true);
        activity.fontList = (RecyclerView) dialogView.findViewById(R.id.listType);
        // LinearLayoutManager lays the rows out as a vertical list by default.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
        activity.fontList.setLayoutManager(layoutManager);
        // The adapter gets the activity so a row tap can reach appCompatDelegate, which is assigned
        // below.
        activity.fontAdapter = new FontAdapter(activity, activity.fontNames);
        activity.fontList.setAdapter(activity.fontAdapter);
        activity.appCompatDelegate = alertDialog.create();
        // The sizing below runs after show(), once the dialog's window exists with its attributes.
        activity.appCompatDelegate.show();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // copyFrom keeps the window's existing attributes, so only width and height change.
        layoutParams.copyFrom(activity.appCompatDelegate.getWindow().getAttributes());
        // The int cast truncates: a 1080×1920 screen gives a 972×1728 dialog window.
        int dialogWindowWidth = (int) (displayWidth * 0.9f);
        int dialogWindowHeight = (int) (displayHeight * 0.9f);
        layoutParams.width = dialogWindowWidth;
        layoutParams.height = dialogWindowHeight;
        activity.appCompatDelegate.getWindow().setAttributes(layoutParams);
    }

}
