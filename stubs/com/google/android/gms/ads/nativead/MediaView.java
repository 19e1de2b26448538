package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.e.b.a.e.a.cu;

/** Stand-in for the ads SDK's native ad media view: holds the media content it is given. */
public class MediaView extends FrameLayout {
    private cu mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(cu mediaContent) {
        this.mediaContent = mediaContent;
    }
}
