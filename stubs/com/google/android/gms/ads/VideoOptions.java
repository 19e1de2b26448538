package com.google.android.gms.ads;

/** Stand-in for the ads SDK's video options, built from {@link VideoOptions.Builder}; unused, as no ad is served. */
public class VideoOptions {
    public VideoOptions(Builder builder) {
    }

    /** Builder of video options. */
    public static class Builder {
        public boolean startMuted;
    }
}
