/*
 * Lists texture swatches for styling text. Each row shows one drawable from the textures array,
 * and a tap goes to TextureClickListener. That listener decodes EffectResources.textureIds at the
 * same position rather than this array, so the two must list textures in the same order for a
 * swatch to match what it applies.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallato.lighteffect.effectscolorful.photoediting.R;

public class TextureAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public int[] textures;

    public TextureAdapter(Activity activity, int[] textures) {
        this.activity = activity;
        this.textures = textures;
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_texture, parent, false);
        return new TextureViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TextureViewHolder lightHolder = (TextureViewHolder) holder;
        // setImageResource loads and decodes the drawable on the UI thread as the row is bound.
        lightHolder.image.setImageResource(textures[position]);
        // Each bind makes a new listener carrying the current position.
        lightHolder.container.setOnClickListener(new TextureClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return textures.length;
    }

    public class TextureViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout container;

        public TextureViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivteture);
            container = itemView.findViewById(R.id.loutTexture);
        }
    }
}
