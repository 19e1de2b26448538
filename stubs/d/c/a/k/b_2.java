package d.c.a.k;

import android.content.DialogInterface;

/** Stand-in for the colour picker library's positive-button listener: hands the wheel's selected colour to the picked listener. */
public class b_2 implements DialogInterface.OnClickListener {
    public final c_2 builder;
    public final a picked;

    public b_2(c_2 builder, a picked) {
        this.builder = builder;
        this.picked = picked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        picked.a(dialog, builder.c_4.color, builder.p);
    }
}
