/*
 * Lists stickers read from one assets folder and, on tap, returns the chosen sticker's asset path
 * to the activity that started this one. Each row decodes its bitmap straight from the asset
 * stream during bind, on the calling thread. Every row has view type 0. The folder and the name
 * array are kept by reference and read again at click time.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jallato.lighteffect.effectscolorful.photoediting.R;

import java.io.IOException;
import java.io.InputStream;

public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public String[] stickers;
    public String folder;

    public StickerAdapter(Activity activity, String[] stickers, String folder) {
        this.activity = activity;
        this.stickers = stickers;
        this.folder = folder;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_sticker, parent, false);
                return new StickerViewHolder(v);
            default:
                // Only type 0 exists, so any other type fails fast with an unchecked exception
                // naming it.
                throw new RuntimeException("there is no type that matches the type " +
                        viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            StickerViewHolder holder1 = (StickerViewHolder) holder;
            // A missing or unreadable asset is printed and skipped. The row keeps whatever bitmap
            // the recycled view already showed, and its click listener is still set.
            // For example, folder "stickers" with name "a.png" opens "stickers/a.png". The click
            // below returns the same string. The stream closes after the decode.
            try (InputStream ims = activity.getAssets().open(folder + "/" + stickers[position])) {
                Bitmap bitmap = BitmapFactory.decodeStream(ims);
                // decodeStream returns null for data it cannot decode, and setImageBitmap(null)
                // then leaves the row blank.
                holder1.image.setImageBitmap(bitmap);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            holder1.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The caller gets the asset path under the extra "sticker" with RESULT_OK, and
                    // finishing ends the picker on the first tap. setResult comes first so that
                    // the result is delivered.
                    intent.putExtra("sticker", folder + "/" + stickers[position]);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });
        } catch (Exception e) {
            // Any other failure during bind, such as a holder of another class or a position past
            // the array, is printed, and the row is left unbound.
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return stickers.length;
    }

    /**
     * Holds the sticker image and its tappable container, looked up once per created row.
     */
    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout container;

        public StickerViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivSticker);
            container = itemView.findViewById(R.id.loutMain);
        }
    }
}
