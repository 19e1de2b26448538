package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jallato.lighteffect.effectscolorful.photoediting.activity.AddTextActivity;

/**
 * Opens a single-choice dialog for picking Normal, Bold or Italic text style.
 */
public class TextStyleDialogListener implements View.OnClickListener {
    public final AddTextActivity activity;

    public TextStyleDialogListener(AddTextActivity addTextActivity) {
        this.activity = addTextActivity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        CharSequence title = "Choose Text Style";
        builder.setTitle(title);
        // The list order gives the index passed to applyTypeface: 0 Normal, 1 Bold, 2 Italic.
        String[] list = {"Normal", "Bold", "Italic"};
          // The current style is preselected, so activity.boldStyle must be 0 to 2 to match an
          // item.
          int checkedItem = activity.boldStyle;
        builder.setSingleChoiceItems(list, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int typeface) {
                // The current font is passed along so changing the style keeps the chosen font.
                TextStyleDialogListener.this.activity.applyTypeface(typeface, TextStyleDialogListener.this.activity.fontIndex);
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }
}
