package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jallato.lighteffect.effectscolorful.photoediting.R;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

import d.c.a.f_2;
import d.c.a.k.a;
import d.c.a.k.b_2;
import d.c.a.k.c_2;

public class AddTextColorClickListener implements View.OnClickListener {

    public final AddTextActivity activity;

    public AddTextColorClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Builds the colour picker step by step, through the picker's dialog builder.
        c_2 colorPickerDialog = new c_2(activity);

        colorPickerDialog.a.setTitle("Text Color");
        int INITIAL_COLOR = activity.getResources().getColor(R.color.colorPrimary);
        // Only the first slot of the initial colour array is filled, so the picker opens on the
        // primary colour.
        colorPickerDialog.p[0] = INITIAL_COLOR;
        d.c.a.l.c_2 renderer = c.b.k.m.e_2.t0(d.c.a.c_2.b_2.FLOWER);
        colorPickerDialog.c_4.setRenderer(renderer);
        colorPickerDialog.c_4.setDensity(12);
        // The per-change callback does nothing; the colour is taken only when the positive button
        // is pressed.
        colorPickerDialog.c_4.u.add(new f_2() {
            @Override
            public void a(int color) {

            }
        });
        AlertDialog.Builder builder = colorPickerDialog.a;
        b_2 positiveListener = new b_2(colorPickerDialog, new a() {
            @Override
            public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                // The picked colour goes into shadowColor, which both shadow seek listeners pass
                // to setShadowLayer, so it takes effect on the next seek change.
                activity.shadowColor = selectedColor;
                activity.shadowColorLayout.setBackgroundColor(selectedColor);
            }
        });
        builder.setPositiveButton("ok", positiveListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        // This is the same builder as the one above, so both buttons end up on one dialog.
        colorPickerDialog.a.setNegativeButton("cancel", cancelListener);

        colorPickerDialog.a().show();
    }
}
