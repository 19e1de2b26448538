/*
 * Returns the tapped frame position to the calling activity under the extra "frame" with
 * RESULT_OK, then finishes. The result is set before finish so that it is delivered.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class FrameClickListener implements View.OnClickListener {

    public final FrameAdapter adapter;
    public final int position;

    public FrameClickListener(FrameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("frame", position);
        adapter.activity.setResult(Activity.RESULT_OK, intent);
        adapter.activity.finish();
    }
}
