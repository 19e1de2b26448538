/*
 * Handles the rating dialog's accept option: it records in shared preferences that the user chose
 * to rate, opens the app's store page in a viewer, and dismisses the dialog.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.FinalImageActivity;

public class RateUsDialogListener implements View.OnClickListener {
    public final FinalImageActivity activity;

    public RateUsDialogListener(FinalImageActivity finalImageActivity) {
        this.activity = finalImageActivity;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor edit = activity.getApplicationContext().getSharedPreferences("jallato", 0).edit();
        edit.putString("rate_us_valid","1");
        // commit() writes synchronously, so the flag is saved before the store page opens; after
        // that RateUsClickListener skips the dialog.
        edit.commit();
        StringBuilder sb = new StringBuilder();
        sb.append("https://play.google.com/store/apps/details?id=");
        sb.append(activity.getPackageName());
        String sb2 = sb.toString();
        // The page address ends with the running package name, so it follows the app's own id.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(sb2));
        activity.startActivity(intent);
        activity.dialog.dismiss();
    }
}
