/*
 * Tests the side sheet's drag callback, state runnable and saved state against a SideSheetBehavior
 * whose fields are set directly. setUp sets m to 1080 and sheetWidth to 300, and every expectation
 * is stated in those terms: left edges clamp between 780 and 1080, and releases give 3 with the
 * view at 780 or 5 with it at 1080. releaseAt places the view at a left edge before each release,
 * so the cases don't depend on each other.
 */
package app.sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideSheetFragmentsTest {
    private SideSheetBehavior sheet;
    private View view;

    @Before
    public void setUp() {
        // Expanded left edge 780, hidden left edge 1080.
        sheet = new SideSheetBehavior();
        sheet.m = 1080;
        sheet.sheetWidth = 300;
        view = new View(RuntimeEnvironment.getApplication());
    }

    private int releaseAt(int left, float xVelocity, float yVelocity) {
        // Puts the 300-wide view at the given left edge before the release reads its position.
        view.layout(left, 0, left + 300, 100);
        new SideSheetDragCallback(sheet).j(view, xVelocity, yVelocity);
        return sheet.h;
    }

    @Test
    public void dragCallback_clampsBetweenExpandedAndHidden() {
        SideSheetDragCallback callback = new SideSheetDragCallback(sheet);
        // 500 is below 780 and 2000 is above 1080, so both clamp; 900 lies within the range and
        // passes unchanged.
        assertEquals(780, callback.c(view, 500));
        assertEquals(900, callback.c(view, 900));
        assertEquals(1080, callback.c(view, 2000));
    }

    @Test
    public void dragCallback_releaseSettlesByVelocityAndPosition() {
        // A leftward fling from 900 gives 3 and leaves the view at 780; a fast rightward fling
        // from 100 gives 5 and leaves it at 1080.
        assertEquals(3, releaseAt(900, -100f, 0f));
        assertEquals(780, view.getLeft());
        assertEquals(5, releaseAt(100, 2000f, 600f));
        assertEquals(1080, view.getLeft());
        // With no velocity at all, a left edge of 100 gives 3.
        assertEquals(3, releaseAt(100, 0f, 0f));
        // 800 and 950 lie on either side of 930, midway between 780 and 1080, and with the same
        // slight rightward velocity they give 3 and 5.
        assertEquals(3, releaseAt(800, 10f, 0f));
        assertEquals(5, releaseAt(950, 10f, 0f));
    }

    @Test
    public void stateRunnable_rejectsSetsOrSettles() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new SideSheetStateRunnable(sheet, 1).perform(view));
        assertEquals("STATE_DRAGGING should not be set externally.", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new SideSheetStateRunnable(sheet, 2).perform(view));

        // No sheet view yet: the state is set directly.
        assertTrue(new SideSheetStateRunnable(sheet, 3).perform(view));
        assertEquals(3, sheet.h);

        // A laid-out sheet view whose parent has no layout pending settles at once.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(view);
        parent.layout(0, 0, 1080, 100);
        view.layout(780, 0, 1080, 100);
        // With o pointing at a view laid out at 780 under a parent that has no layout pending,
        // state 5 moves the view to 1080 within perform.
        sheet.o = new WeakReference<>(view);
        assertTrue(new SideSheetStateRunnable(sheet, 5).perform(view));
        assertEquals(5, sheet.h);
        assertEquals(1080, view.getLeft());
    }

    @Test
    public void savedState_roundTripsThroughParcel() {
        sheet.h = 3;
        Parcel parcel = Parcel.obtain();
        // Writing from the sheet stores its h; reading back gives that value as state, along with
        // the same EMPTY_STATE instance as superState.
        new SideSheetSavedState(AbsSavedState.EMPTY_STATE, sheet).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SideSheetSavedState restored = SideSheetSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(3, restored.state);
        assertSame(AbsSavedState.EMPTY_STATE, restored.superState);
    }
}
