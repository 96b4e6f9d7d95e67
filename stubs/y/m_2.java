// Stand-in for Material: the runnable that settles a side sheet into a state.
package y;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** The last int picks the runnable's job in the library; only the settle job (1) is here. */
public final class m_2 implements Runnable {
    private final SideSheetBehavior behavior;
    private final int state;

    public m_2(SideSheetBehavior behavior, int state, int job) {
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
