// Stand-in for Glide: the request manager of one context.
package com.bumptech.glide;

import android.content.Context;

public class o_2 {
    /** The shared loader. */
    public final b k;
    public final Context l;

    public o_2(b loader, Context context) {
        this.k = loader;
        this.l = context;
    }
}
