// Stand-in for Material: the bottom sheet's state change.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior {
    /** The sheet's current state. */
    public int state;

    /** Puts the sheet into state; the stand-in lays nothing out, so the view stays where it is. */
    public void setState(int state, View sheet, boolean animate) {
        this.state = state;
    }
}
