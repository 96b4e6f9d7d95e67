// Stand-in for Glide: the main-thread check its requests make.
package a3;

import android.os.Looper;

public final class o_2 {

    private o_2() {
    }

    /** Throws IllegalArgumentException unless called on the main thread. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
