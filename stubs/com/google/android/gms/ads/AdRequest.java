package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad request, built from a builder {@link AdRequest.Builder}; it carries nothing. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** Builder of an ad request. */
    public static class Builder {
    }
}
