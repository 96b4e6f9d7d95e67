// Stand-in for Material: the edge positions of a side sheet attached to the parent's right edge.
package com.google.android.material.sidesheet;

public final class SideSheetDelegate {
    /** The behaviour (a SideSheetBehavior). */
    public final Object l;

    public SideSheetDelegate(SideSheetBehavior behavior) {
        this.l = behavior;
    }

    /** Left edge of the expanded sheet: the parent's width less the sheet's. */
    public int s() {
        SideSheetBehavior behavior = (SideSheetBehavior) l;
        return behavior.m - behavior.sheetWidth;
    }

    /** Left edge of the hidden sheet: the parent's right edge. */
    public int t() {
        return ((SideSheetBehavior) l).m;
    }
}
