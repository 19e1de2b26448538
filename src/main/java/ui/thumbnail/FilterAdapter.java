package ui.thumbnail;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.context.EffectResources;

import com.jallato.lighteffect.effectscolorful.photoediting.R;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.MainActivity;

import com.nineoldandroids.view.ViewPropertyAnimator;
import com.nineoldandroids.view.animation.AnimatorProxy;

import java.util.List;

/**
 * Shows one thumbnail per filter item. Tapping a thumbnail applies its filter to a copy of
 * MainActivity.sharedBitmap.
 */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each item supplies the bitmap shown as its thumbnail and the object whose method a makes the
     * filtered image.
     */
    public List<d.j.a.f.b_2> items;
    /**
     * Cast to MainActivity on tap, so it must be one.
     */
    public d.j.a.f.a listener;
    /**
     * Static, so it is shared by every adapter instance and outlives them. -1 means no tap yet,
     * and tapping the position already recorded does nothing.
     */
    public static int selectedPosition=-1;

    public FilterAdapter(final List<d.j.a.f.b_2> items, final d.j.a.f.a listener) {
        this.items=items;
        this.listener=listener;
    }
    public static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public TextView titleView;
        public ThumbnailViewHolder(final View itemView) {
            super(itemView);
            thumbnailView=itemView.findViewById(R.id.thumbnail);
            titleView=itemView.findViewById(R.id.tvname);
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_thumbnail_item,parent,false);
        return new ThumbnailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final d.j.a.f.b_2 item=items.get(position);
        ThumbnailViewHolder thumbnailViewHolder=(ThumbnailViewHolder)holder;
        // Titles are looked up by position, so EffectResources.names must be at least as long as
        // items.
        thumbnailViewHolder.titleView.setText(EffectResources.names[position]);
        thumbnailViewHolder.thumbnailView.setImageBitmap(item.a);
        thumbnailViewHolder.thumbnailView.setScaleType(ImageView.ScaleType.FIT_START);
        // fade the thumbnail in
        View thumbnail=thumbnailViewHolder.thumbnailView;
        // Alpha is zeroed before the fade, through AnimatorProxy where NEEDS_PROXY says the view
        // cannot set alpha itself.
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(thumbnail).setAlpha(0.0F);
        } else {
            thumbnail.setAlpha(0.0F);
        }
        // Animators are cached per view by the library, so a recycled view reuses its animator.
        ViewPropertyAnimator animator=ViewPropertyAnimator.animate(thumbnail);
        // The fade runs each time a row is bound, including rebinding while scrolling.
        animator.alpha(1.0F).setDuration(250L).start();
        thumbnailViewHolder.thumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when the row was bound.
                if(selectedPosition!=position){
                    d.j.a.e.a filter=item.b;
                    MainActivity activity=(MainActivity) listener;
                    Bitmap bitmap=MainActivity.sharedBitmap;
                    // The filter receives a mutable copy and never sharedBitmap itself, so each
                    // tap starts from the same source.
                    Bitmap bitmapCopy=bitmap.copy(bitmap.getConfig(), true);
                    activity.photoView.setImageBitmap(filter.a(bitmapCopy));
                    selectedPosition=position;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
