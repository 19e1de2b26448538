package app.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallato.lighteffect.effectscolorful.photoediting.R;

import app.context.EffectResources;

import d.b.a.b_2;
import d.b.a.n.n;
import d.b.a.n.t;
import d.b.a.n.x.c.y;
import d.b.a.r.f_2;

/**
 * Row of light effect previews. Taps go to LightClickListener, which treats position 0 as removing
 * the effect.
 */
public class LightEffectAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public int[] lights;
    public String path;

    public LightEffectAdapter(Activity activity, int[] lights) {
        this.activity = activity;
        this.lights = lights;
        this.path = path;

    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_light, parent, false);
        return new LightViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        LightViewHolder lightHolder = (LightViewHolder) holder;
        t[] transformations = {new y(16)};
        // A new options object is built on every bind, including rebinds while scrolling.
        f_2 options = new f_2().m(new n<>(transformations), true);
        // Thumbnails come from EffectResources.lightIds, while the count comes from lights.
        // lightIds needs at least lights.length entries, in the same order the click listener
        // uses.
        b_2.e(activity).k(Drawable.class).w(EffectResources.lightIds[position])
                .a(options).v(lightHolder.image);
        lightHolder.container.setOnClickListener(new LightClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return lights.length;
    }

    public class LightViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout container;

        public LightViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivLight);
            container = itemView.findViewById(R.id.loutMain);
        }
    }
}
