// Stand-in for Material: a right-edge side sheet's state and position.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * States: 1 dragging, 2 settling, 3 expanded, 5 hidden. The owner sets the widths and the view
 * references once the sheet is laid out.
 */
public class SideSheetBehavior {
    /** Edge positions of this sheet. */
    public final SideSheetDelegate sheetDelegate = new SideSheetDelegate(this);
    /** Whether the sheet can be dragged. */
    public boolean g = true;
    /** The current state. */
    public int h = 5;
    /** How strongly a fling's velocity counts when the sheet is released. */
    public float k = 0.1f;
    /** The parent's width. */
    public int m;
    /** The sheet's width. */
    public int sheetWidth;
    /** The sheet view, and the coplanar view whose right margin follows the sheet. */
    public WeakReference<View> o;
    public WeakReference<View> p;
    /** Registered sheet callbacks. */
    public final Set<Object> t = new LinkedHashSet<>();

    /** Sets the state. */
    public void r(int state) {
        this.h = state;
    }

    /** Moves the sheet view to the left edge of state (3 expanded, otherwise hidden) and sets the state. */
    public void t(int state, View view, boolean released) {
        int left = state == 3 ? sheetDelegate.s() : sheetDelegate.t();
        view.offsetLeftAndRight(left - view.getLeft());
        r(state);
    }
}
