/*
 * Shows a list of AdsData entries, each row with a name, an icon loaded through Glide, and a tap
 * that opens that app's Google Play details page. The activity and the list are kept by reference,
 * and the list is read again on every count, bind and click. Every row gets view type 0, so rows
 * are inflated from the apps item layout and bound as AppViewHolder. Any failure while binding is
 * printed, and the row is left as it was.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jallato.lighteffect.effectscolorful.photoediting.R;

import ads.data.AdsData;

import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<AdsData> apps;

    public AppAdapter(Activity activity, List<AdsData> apps) {
        this.activity = activity;
        this.apps = apps;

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
                        .inflate(R.layout.list_item_apps, parent, false);
                return new AppViewHolder(v);
            case 1:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_apps, parent, false);
                return new EmptyViewHolder(v);
            default:
                // Any view type other than 0 or 1 ends here with an unchecked exception naming the
                // type.
                throw new RuntimeException("there is no type that matches the type " +
                        viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {

            AppViewHolder holder1 = (AppViewHolder) holder;
            holder1.name.setText(apps.get(position).appname);
            // Selected state is what lets a marquee-ellipsized TextView scroll a name too long for
            // the row.
            holder1.name.setSelected(true);
            // Asks Glide to cache both source and resized data on disk and to size each icon to
            // 200 by 200 pixels. These become the default options of the activity's request
            // manager, so the load below picks them up.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestOptions.override(200, 200);
            RequestManager requestManager = Glide.with(activity);
            synchronized (requestManager) {
                requestManager.setDefaultRequestOptions(requestOptions);
            }
            // The icon is loaded as a Drawable, and the request is tied to the activity's
            // lifecycle. Glide resolves appicon by its type.
            requestManager.as(Drawable.class).load(apps.get(position).appicon).into(holder1.icon);
            holder1.adsContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener keeps the position from bind time. For example, a packagename
                    // of "x" opens a URL ending in "?id=x".
                    String url = "https://play.google.com/store/apps/details?id=" + apps.get(position).packagename;
                    // ACTION_VIEW with an https URI lets the system pick a browser or store app.
                    // If none can handle it, startActivity throws ActivityNotFoundException, and
                    // the try above does not cover it because this runs later, at tap time.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(url));
                    activity.startActivity(browserIntent);
                }
            });
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Finds the icon, name and clickable container once when the row is created, so binding only
     * fills them.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public RelativeLayout adsContainer;

        public AppViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivAppicon);
            name = itemView.findViewById(R.id.tvappname);
            adsContainer = itemView.findViewById(R.id.lout_Ads);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
