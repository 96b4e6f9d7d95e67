// Stand-in for AndroidX customview: the callback base of a view-drag helper.
package androidx.customview.widget;

import android.view.View;

/** The subclass decides every answer. */
public abstract class ViewDragCallback {

    /** Clamps the proposed left of the dragged view. */
    public abstract int c(View view, int left);

    /** Clamps the proposed top of the dragged view. */
    public abstract int d(View view, int top);

    /** Horizontal drag range of the view. */
    public abstract int e(View view);

    /** The drag state changed. */
    public abstract void h(int state);

    /** The dragged view moved. */
    public abstract void i(View view, int left, int top);

    /** The dragged view was released with these velocities. */
    public abstract void j(View view, float xVelocity, float yVelocity);

    /** Whether the view may be captured by this pointer. */
    public abstract boolean l(View view, int pointerId);
}
