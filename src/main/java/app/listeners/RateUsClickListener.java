/*
 * Click handler on the final-image screen that either shows a rating dialog or closes the screen.
 * It reads a rate_us_valid flag from the app's shared preferences. While the flag is empty, the
 * dialog is built from a custom layout, wired to RateUsDialogListener and
 * RateDialogDismissListener, and stored in activity.dialog. Once the flag holds any value, the
 * screen finishes with RESULT_OK instead.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jallato.lighteffect.effectscolorful.photoediting.R;
import com.jallato.lighteffect.effectscolorful.photoediting.activity.FinalImageActivity;

public class RateUsClickListener implements View.OnClickListener {

    public final FinalImageActivity activity;

    public RateUsClickListener(FinalImageActivity finalImageActivity) {
        this.activity = finalImageActivity;
    }

    @Override
    public void onClick(View view) {
        // A missing key yields the default empty string, so a first run counts as not rated;
        // RateUsDialogListener writes "1" under this key.
        String rate_us_valid = activity.getApplicationContext().getSharedPreferences("jallato", 0).getString("rate_us_valid", "");
        // The rating dialog is shown only while the user has not rated yet
        if(rate_us_valid.equals(""))
        {
            View inflate = activity.getLayoutInflater().inflate(R.layout.lout_rate_dialogue, null);
            TextView tvTitle = (TextView) inflate.findViewById(R.id.tvTitle);
            TextView tvRateUs = (TextView) inflate.findViewById(R.id.tvRateus);
            TextView tvNoThanks = (TextView) inflate.findViewById(R.id.tvnothanks);
            // The title wraps the app name from resources in a fixed question, giving "Enjoying "
            // plus the name plus "?".
            tvTitle.setText("Enjoying " + activity.getResources().getString(R.string.app_name) + "?");
            tvRateUs.setOnClickListener(new RateUsDialogListener(activity));
            tvNoThanks.setOnClickListener(new RateDialogDismissListener(activity));
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The custom view with no view spacing, and a cancelable dialog.
            builder.setView(inflate);
            builder.setCancelable(true);
            // The dialog has to be stored on the activity before either button is pressed, since
            // both button listeners call activity.dialog.dismiss().
            activity.dialog = builder.create();
            activity.dialog.show();
            // The window background is set to a transparent ColorDrawable only after show(), once
            // the dialog's window exists.
            activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            return;
        }
        // Reached only when the flag is non-empty, so a user who already rated goes straight back
        // with RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
