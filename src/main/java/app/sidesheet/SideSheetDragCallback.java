/*
 * Adapts drag events on a side sheet view to its SideSheetBehavior, which holds all the state. c
 * clamps the proposed position, d keeps the current top, and l lets only the view held by
 * reference o be captured. i keeps coplanarView's right margin in step as the sheet moves. j turns
 * a release into target state 3 or 5 and passes it to the behavior's t().
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragCallback;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetDelegate;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class SideSheetDragCallback extends ViewDragCallback {
    public final SideSheetBehavior sideSheet;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
        this.sideSheet = sideSheetBehavior;
    }

    @Override
    public final int c(View view, int position) {
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        return MathUtils.clamp(position, sideSheetBehavior.sheetDelegate.s(), sideSheetBehavior.m);
    }

    @Override
    public final int d(View view, int position) {
        return view.getTop();
    }

    @Override
    public final int e(View view) {
        return this.sideSheet.m;
    }

    @Override
    public final void h(int state) {
        // Only state 1 is acted on, and only while the behavior's g flag is set; every other state
        // is ignored.
        if (state == 1) {
            SideSheetBehavior sideSheetBehavior = this.sideSheet;
            if (sideSheetBehavior.g) {
                sideSheetBehavior.r(1);
            }
        }
    }

    @Override
    public final void i(View view, int xPosition, int yPosition) {
        View coplanarView;
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        Reference viewReference = sideSheetBehavior.p;
        // A missing or cleared reference skips the margin step but not the callback step below.
        if (viewReference != null) {
            coplanarView = (View) viewReference.get();
        } else {
            coplanarView = null;
        }
        if (coplanarView != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) coplanarView.getLayoutParams();
            if (marginLayoutParams != null) {
                SideSheetDelegate sheetDelegate = sideSheetBehavior.sheetDelegate;
                int left = view.getLeft();
                view.getRight();
                int parentWidth = ((SideSheetBehavior) sheetDelegate.l).m;
                // Example: m=1080 and left=900 give rightMargin 180. When left passes m, the old
                // margin stays, but the params are still set again.
                if (left <= parentWidth) {
                    marginLayoutParams.rightMargin = parentWidth - left;
                }
                coplanarView.setLayoutParams(marginLayoutParams);
            }
        }
        Set callbacks = sideSheetBehavior.t;
        if (!callbacks.isEmpty()) {
            SideSheetDelegate sheetDelegate = sideSheetBehavior.sheetDelegate;
            sheetDelegate.t();
            sheetDelegate.s();
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                Objects.requireNonNull(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public final void j(View view, float xVelocity, float yVelocity) {
        int targetState = 3;
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        SideSheetDelegate sheetDelegate = sideSheetBehavior.sheetDelegate;
        sheetDelegate.getClass();
        // A negative x velocity skips every check and settles at 3; the branches below only decide
        // whether to switch to 5.
        if (!(xVelocity < 0.0f)) {
            float right = view.getRight();
            // Example: right=1000, k=0.1 and xVelocity=2000 project to 1200.
            float projectedRight = Math.abs((((SideSheetBehavior) sheetDelegate.l).k * xVelocity) + right);
            ((SideSheetBehavior) sheetDelegate.l).getClass();
            if (projectedRight > 0.5f) {
                if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    ((SideSheetBehavior) sheetDelegate.l).getClass();
                    if (yVelocity > 500) {
                        targetState = 5;
                        sideSheetBehavior.t(targetState, view, true);
                        return;
                    }
                }
                // Integer midpoint test: t()=1080 and s()=780 give a threshold of 930, so left=950
                // gives state 5.
                if (view.getLeft() > (sheetDelegate.t() + sheetDelegate.s()) / 2) {
                    targetState = 5;
                }
            } else if (xVelocity != 0.0f && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                targetState = 5;
            } else {
                int left = view.getLeft();
                // Otherwise the nearer end wins, and a tie goes to 5: with s()=780, t()=1080 and
                // left=930 both distances are 150, so the result is 5.
                if (Math.abs(left - sheetDelegate.s()) >= Math.abs(left - sheetDelegate.t())) {
                    targetState = 5;
                }
            }
        }
        sideSheetBehavior.t(targetState, view, true);
    }

    @Override
    public final boolean l(View view, int pointerId) {
        // A drag never starts while h is 1. Otherwise it starts only on the exact view object held
        // by o.
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        int state = sideSheetBehavior.h;
        if (state == 1) {
            return false;
        }
        Reference viewReference = sideSheetBehavior.o;
        return viewReference != null && viewReference.get() == view;
    }
}
