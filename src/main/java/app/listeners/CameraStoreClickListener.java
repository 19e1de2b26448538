/*
 * Opens this app's store details page, built from the running package name, in whichever app
 * handles the view action for that address, such as a browser or the store.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.CameraActivity;

public class CameraStoreClickListener implements View.OnClickListener {

    public final CameraActivity activity;

    public CameraStoreClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String str = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        activity.startActivity(intent);
    }

}
