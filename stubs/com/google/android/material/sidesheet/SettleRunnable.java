// Stand-in for Material: the runnable that settles a side sheet into a state.
package com.google.android.material.sidesheet;

import android.view.View;

/** The last int picks the runnable's job in the library; only the settle job (1) is here. */
public final class SettleRunnable implements Runnable {
    private final SideSheetBehavior behavior;
    private final int state;

    public SettleRunnable(SideSheetBehavior behavior, int state, int job) {
        this.behavior = behavior;
        this.state = state;
    }

    /** Moves the sheet view, if there still is one, to the state. */
    @Override
    public void run() {
        View view = behavior.o == null ? null : behavior.o.get();
        if (view != null) {
            behavior.t(state, view, false);
        }
    }
}
