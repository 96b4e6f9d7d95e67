// Stand-in for AndroidX core: an accessibility action performed on a view.
package i0;

import android.view.View;

/** Supplied by the caller. */
public interface u_2 {
    /** Performs the action; true when it was handled. */
    boolean f(View view);
}
