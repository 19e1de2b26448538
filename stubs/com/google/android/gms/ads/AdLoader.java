package com.google.android.gms.ads;

import android.content.Context;

import d.e.b.a.e.a.gu;
import d.e.b.a.e.a.jq;

/** Stand-in for the ads SDK's native ad loader: the request converter, the context and the loader. */
public class AdLoader {
    public final jq a;
    public final Context b;
    public final gu c;

    public AdLoader(Context b, gu c, jq a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
