// Stand-in for AndroidX core (ViewCompat): data it keeps per view without holding the views.
package h0;

import android.view.View;

import java.util.WeakHashMap;

public final class s0_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private s0_2() {
    }
}
