/*
 * Lists light effect thumbnails with rounded corners, and a tap applies that effect through
 * LightClickListener. The row count comes from the lights array, but both the thumbnail here and
 * the effect applied on click read EffectResources.lightIds by position. That table therefore
 * needs at least lights.length entries, and its order sets what each row shows and does.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jallato.lighteffect.effectscolorful.photoediting.R;

import app.context.EffectResources;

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
        // One RoundedCorners transformation with a 16 pixel radius, wrapped in
        // MultiTransformation. Further transformations added to the array would run in order.
        RoundedCorners[] transformations = {new RoundedCorners(16)};
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<>(transformations));
        // The load is tied to the activity's lifecycle. A recycled row gets a fresh request that
        // replaces the old one on that ImageView.
        Glide.with(activity).as(Drawable.class).load(EffectResources.lightIds[position])
                .apply(options).into(lightHolder.image);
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
