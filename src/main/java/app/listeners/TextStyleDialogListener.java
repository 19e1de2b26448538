package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

import c.b.k.g;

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
        g.a builder = new g.a(activity);
        CharSequence title = "Choose Text Style";
        AlertController.b_2 params = builder.a;
        params.f = title;
        // The list order gives the index passed to applyTextStyle: 0 Normal, 1 Bold, 2 Italic.
        String[] list = {"Normal", "Bold", "Italic"};
        AlertController.b_2 itemParams = builder.a;
        itemParams.p = list;
          // The current style is preselected, so activity.textStyle must be 0 to 2 to match an
          // item.
          int checkedItem = activity.textStyle;
        AlertController.b_2 choiceParams = builder.a;
        choiceParams.r = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int typeface) {
                // The current font is passed along so changing the style keeps the chosen font.
                TextStyleDialogListener.this.activity.applyTextStyle(typeface, TextStyleDialogListener.this.activity.textFont);
                dialogInterface.dismiss();
            }
        };
        choiceParams.w = checkedItem;
        choiceParams.v = true;
        builder.a().show();
    }
}
