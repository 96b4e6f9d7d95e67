// Stand-in for AndroidX core: an accessibility action performed on a view.
package androidx.core.view.accessibility;

import android.view.View;

/** Supplied by the caller. */
public interface ViewAction {
    /** Performs the action; true when it was handled. */
    boolean perform(View view);
}
