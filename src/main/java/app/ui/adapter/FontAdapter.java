/*
 * Lists font samples for picking a typeface. Each row's label is drawn in one font read from the
 * app's assets, and a tap hands the row position to FontClickListener. The length of the font name
 * array sets the row count.
 */
package app.ui.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallato.lighteffect.effectscolorful.photoediting.R;

public class FontAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public String[] fonts;

    public FontAdapter(Activity activity, String[] fonts) {
        this.activity = activity;
        this.fonts = fonts;
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_font_type, parent, false);
        return new FontViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FontViewHolder fontHolder = (FontViewHolder) holder;
        // Font names are relative to the assets folder "font". For example, "a.ttf" loads
        // "font/a.ttf". A new Typeface is built on every bind.
        String newfont = "font/" + fonts[position];
        Typeface tf1 = Typeface.createFromAsset(activity.getAssets(), newfont);
        fontHolder.label.setTypeface(tf1);
        // Each bind makes a new listener carrying this adapter and the bound position.
        fontHolder.container.setOnClickListener(new FontClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public RelativeLayout container;

        public FontViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tvFont);
            container = itemView.findViewById(R.id.lout_main);
        }
    }
}
