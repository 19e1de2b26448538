/*
 * Shows frame thumbnails in a RecyclerView and, on tap, returns the chosen frame index to whoever
 * started the activity. The row count comes from the frames array, while each thumbnail is read
 * from EffectResources.frameIds at the same position. That table therefore needs at least as many
 * entries as frames.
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
import com.bumptech.glide.request.RequestOptions;
import com.jallato.lighteffect.effectscolorful.photoediting.R;

import app.context.EffectResources;

public class FrameAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public int[] frames;
    public String path;

    public FrameAdapter(Activity activity, int[] frames) {
        this.activity = activity;
        this.frames = frames;
        this.path = path;

    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_frame, parent, false);
        return new FrameViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FrameViewHolder frameHolder = (FrameViewHolder) holder;
        RequestOptions options = new RequestOptions();
        // Glide loads the resource id as a Drawable tied to the activity's lifecycle. The empty
        // options add nothing beyond its defaults.
        Glide.with(activity).as(Drawable.class).load(EffectResources.frameIds[position])
                .apply(options).into(frameHolder.image);
        // FrameClickListener sets the activity result and finishes, so one tap ends the picker.
        frameHolder.container.setOnClickListener(new FrameClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return frames.length;
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout container;

        public FrameViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivFrame);
            container = itemView.findViewById(R.id.loutMain);
        }
    }
}
