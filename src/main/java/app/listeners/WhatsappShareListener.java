/*
 * Click handler on the final-image screen that calls shareToApp with a fixed package id and the
 * app's display name.
 */
package app.listeners;

import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.FinalImageActivity;

public class WhatsappShareListener  implements View.OnClickListener {
    public final FinalImageActivity activity;

    public WhatsappShareListener(FinalImageActivity finalImageActivity) {
        this.activity = finalImageActivity;
    }

    @Override
    public void onClick(View view) {
        activity.shareToApp("com.whatsapp", "Whatsapp");
    }
}
