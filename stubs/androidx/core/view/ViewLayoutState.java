// Stand-in for AndroidX core (ViewCompat): view layout queries.
package androidx.core.view;

import android.view.View;

public final class ViewLayoutState {
    private ViewLayoutState() {
    }

    /** Whether the view has been laid out since it was last attached. */
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
