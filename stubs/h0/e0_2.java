// Stand-in for AndroidX core (ViewCompat): view layout queries.
package h0;

import android.view.View;

public final class e0_2 {
    private e0_2() {
    }

    /** Whether the view has been laid out since it was last attached. */
    public static boolean b(View view) {
        return view.isLaidOut();
    }
}
