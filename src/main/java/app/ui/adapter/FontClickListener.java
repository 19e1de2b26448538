/*
 * Handles a tap on a font row. It records the index in AddTextActivity, closes the font dialog if
 * one is open, and reapplies the text typeface with the current bold style.
 */
package app.ui.adapter;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

public class FontClickListener implements View.OnClickListener {

    public final FontAdapter holder;

    public final int position;

    public FontClickListener(FontAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Works only when the adapter was created with an AddTextActivity. Any other activity
        // throws ClassCastException.
        AddTextActivity activity = (AddTextActivity) holder.activity;
        activity.fontIndex = position;
        if (activity.appCompatDelegate != null)
            activity.appCompatDelegate.dismiss();
        String font = activity.fontNames[activity.fontIndex];
        activity.applyTypeface(activity.boldStyle, position);
    }
}
