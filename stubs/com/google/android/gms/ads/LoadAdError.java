package com.google.android.gms.ads;

/** Stand-in for the ads SDK's load error, which every load of this stand-in reports. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
