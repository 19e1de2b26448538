package d.c.a.k;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Stand-in for the colour picker library's dialog builder: an AlertDialog.Builder whose content is the colour wheel. */
public class c_2 {
    /** The dialog's builder; callers set the title and buttons on it. */
    public final AlertDialog.Builder a;
    /** Initial colours; the wheel opens with p[0] selected when it is set. */
    public final Integer[] p = new Integer[1];
    /** The colour wheel shown in the dialog. */
    public final d.c.a.c_2 c_4;

    public c_2(Context context) {
        a = new AlertDialog.Builder(context);
        c_4 = new d.c.a.c_2(context);
    }

    /** Selects the first initial colour on the wheel, puts the wheel in the dialog and creates it. */
    public AlertDialog a() {
        if (p[0] != null) {
            c_4.color = p[0];
        }
        a.setView(c_4);
        return a.create();
    }
}
