/*
 * Click handler for the rating dialog's decline option: it dismisses the dialog, then finishes the
 * final-image screen with RESULT_OK.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.FinalImageActivity;

public class RateDialogDismissListener  implements View.OnClickListener {
    public final FinalImageActivity activity;

    public RateDialogDismissListener(FinalImageActivity finalImageActivity) {
        this.activity = finalImageActivity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        // The result is set before finish() so the calling screen receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
