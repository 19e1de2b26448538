/*
 * Shares the final image through the system chooser, handing it to other apps as a FileProvider
 * content URI rather than a raw file path.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.FinalImageActivity;

import java.io.File;

public class ShareImageListener  implements View.OnClickListener {
    public final FinalImageActivity activity;

    public ShareImageListener(FinalImageActivity finalActivity) {
        this.activity = finalActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        File file = new File(activity.imagePath);
        StringBuilder sb = new StringBuilder();
        sb.append(activity.getApplicationContext().getPackageName());
        // The authority is the package name plus ".fileprovider"; it must match the provider
        // declared for the app, or getUriForFile throws.
        sb.append(".fileprovider");
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, sb.toString(), file));
        intent.setType("image/*");
        // Lets the receiving app read the shared content URI
        intent.addFlags(1);
        activity.startActivity(Intent.createChooser(intent, "Share Using"));
    }
}
