// Stand-in for AndroidX customview: the callback base of a view-drag helper.
package j4;

import android.view.View;

/** Defaults: no movement, no drag range, events ignored; the subclass decides which view it captures. */
public abstract class h_2 {

    /** Clamps the proposed left of the dragged view. */
    public int c(View view, int left) {
        return 0;
    }

    /** Clamps the proposed top of the dragged view. */
    public int d(View view, int top) {
        return 0;
    }

    /** Horizontal drag range of the view. */
    public int e(View view) {
        return 0;
    }

    /** The drag state changed. */
    public void h(int state) {
    }

    /** The dragged view moved. */
    public void i(View view, int left, int top) {
    }

    /** The dragged view was released with these velocities. */
    public void j(View view, float xVelocity, float yVelocity) {
    }

    /** Whether the view may be captured by this pointer. */
    public abstract boolean l(View view, int pointerId);
}
