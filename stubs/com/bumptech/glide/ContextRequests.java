// Stand-in for Glide: the request manager of one context.
package com.bumptech.glide;

import android.content.Context;

public class ContextRequests {
    /** The shared loader. */
    public final GlideLoader loader;
    public final Context context;

    public ContextRequests(GlideLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }
}
