/*
 * Applies a requested state to a side sheet as a view action. States 1 and 2 are rejected. Any
 * other state goes through a SettleRunnable on the sheet view, or straight to the behavior's r()
 * when it holds no view.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewLayoutState;
import androidx.core.view.accessibility.ViewAction;

import com.google.android.material.sidesheet.SettleRunnable;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetStateRunnable implements ViewAction {
    public final SideSheetBehavior sheet;
    public final int state;

    public SideSheetStateRunnable(SideSheetBehavior sideSheetBehavior, int state) {
        this.sheet = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        SideSheetBehavior sideSheetBehavior = this.sheet;
        sideSheetBehavior.getClass();
        int state = this.state;
        // Only 1 and 2 are refused. Every other value is accepted, and perform reports true.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException("STATE_" + (state == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        Reference viewReference = sideSheetBehavior.o;
        if (viewReference != null && viewReference.get() != null) {
            View sheetView = sideSheetBehavior.o.get();
            SettleRunnable settleTask = new SettleRunnable(sideSheetBehavior, state, 1);
            // Example: the parent has a layout pending and the sheet is laid out, so the settle is
            // posted. If either condition is false, it runs now.
            ViewParent parent = sheetView.getParent();
            // A pending layout posts the change if the view is laid out; otherwise it runs at once.
            if (parent != null && parent.isLayoutRequested()) {
                if (ViewLayoutState.isLaidOut(sheetView)) {
                    sheetView.post(settleTask);
                    return true;
                }
            }
            settleTask.run();
            return true;
        }
        // With no reference, or a cleared one, the state is handed to r() without settling.
        sideSheetBehavior.r(state);
        return true;
    }
}
