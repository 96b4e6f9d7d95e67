// Stand-in for Glide: the main-thread check its requests make.
package com.bumptech.glide.util;

import android.os.Looper;

public final class ThreadCheck {

    private ThreadCheck() {
    }

    /** Throws IllegalArgumentException unless called on the main thread. */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
