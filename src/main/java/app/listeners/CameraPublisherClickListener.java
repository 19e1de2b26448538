/*
 * Opens the app store's search for the apps of the publisher whose id is the account_id string
 * resource.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.R;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;

public class CameraPublisherClickListener implements View.OnClickListener {

    public final CameraActivity activity;

    public CameraPublisherClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String link = "market://search?q=pub:" + activity.getResources().getString(R.string.account_id);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(link));
        // startActivity throws ActivityNotFoundException when no installed app handles the market:
        // scheme.
        activity.startActivity(intent);
    }
}
