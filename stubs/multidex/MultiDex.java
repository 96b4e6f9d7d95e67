// Stand-in for AndroidX Multidex: nothing to install, Android 5.0 (API 21) and later load every dex file themselves.
package multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
