/*
 * Drives ActionClickListener's modes and DecorView's key, touch and background handling with
 * recording fakes. calls gathers every callback, message code and event in order. The first
 * constructor argument of ActionClickListener picks the target: 0 a dialog controller, 1 a
 * toolbar, 2 a screen controller, 3 a calendar. decor() builds a DecorView over a callback that
 * logs keys and closed panels and offers a panel only for feature 0. It lays the view out 100 by
 * 100, so touches at x 200 fall outside it.
 */
package app.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import menu.MenuEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import screens.ScreenController;

import theme.ThemedContext;

import toolbar.ExpandedItemPresenter;

@RunWith(RobolectricTestRunner.class)
public class WindowFragmentsTest {
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void actionClickListener_dialogButtonsSendTheirMessages() {
        DialogInterface dialog = new DialogInterface() {
            @Override public void cancel() { calls.add("cancel"); }
            @Override public void dismiss() { calls.add("dismiss"); }
        };
        DialogController controller = new DialogController(dialog);
        // Records each message's what code; messages run only when the main looper is idled below.
        Handler buttons = new Handler(Looper.getMainLooper(), m -> calls.add(m.what));
        View other = new View(RuntimeEnvironment.getApplication());
        controller.firstButton = new View(RuntimeEnvironment.getApplication());
        controller.secondButton = new View(RuntimeEnvironment.getApplication());
        controller.firstMessage = Message.obtain(buttons, 11);
        ActionClickListener listener = new ActionClickListener(0, controller);
        listener.onClick(controller.firstButton);
        // Clicking the first button twice sends 11 both times, so one click does not use up the
        // stored message.
        listener.onClick(controller.firstButton);
        // The second button has no message, and a view that is neither button still dismisses, so
        // every click dismisses exactly once.
        listener.onClick(controller.secondButton);
        listener.onClick(other);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(11, "dismiss", 11, "dismiss", "dismiss", "dismiss"), calls);
    }

    @Test
    public void actionClickListener_toolbarScreenAndCalendar() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        // With no expanded menu presenter, the click does nothing and does not throw.
        new ActionClickListener(1, toolbar).onClick(null);
        toolbar.mExpandedMenuPresenter = new ExpandedItemPresenter();
        MenuEntry item = new MenuEntry();
        item.expanded = true;
        toolbar.mExpandedMenuPresenter.currentItem = item;
        // With a presenter holding an expanded item, the click collapses that item.
        new ActionClickListener(1, toolbar).onClick(null);
        assertFalse(item.expanded);

        ScreenController screen = new ScreenController(Robolectric.buildActivity(Activity.class).create().get());
        // Mode 2 sets the screen's state to 2 and finishes its activity.
        new ActionClickListener(2, screen).onClick(null);
        assertEquals(2, screen.state);
        assertTrue(screen.activity.isFinishing());

        MaterialCalendar calendar = new MaterialCalendar();
        ActionClickListener toggle = new ActionClickListener(3, calendar);
        // The selector toggles between 1 and 2; 0 is outside that pair and stays 0.
        toggle.onClick(null);
        assertEquals(2, calendar.calendarSelector);
        toggle.onClick(null);
        assertEquals(1, calendar.calendarSelector);
        calendar.calendarSelector = 0;
        toggle.onClick(null);
        assertEquals(0, calendar.calendarSelector);
    }

    private DecorView decor(boolean handlesKeys) {
        PanelState panel = new PanelState();
        WindowCallback callback = new WindowCallback() {
            @Override public boolean handleKeyEvent(KeyEvent event) { calls.add(event); return handlesKeys; }
            // Only feature 0 has a panel, and it is the one the outside touch is expected to
            // close.
            @Override public PanelState getPanelState(int featureId) { return featureId == 0 ? panel : null; }
            @Override public void closePanel(PanelState closed, boolean doCallback) { calls.add(closed); }
        };
        DecorView decor = new DecorView(callback,
                new ThemedContext(RuntimeEnvironment.getApplication(), android.R.style.Theme_DeviceDefault));
        // A 100 by 100 layout puts x 50 inside the view and x 200 outside it.
        decor.layout(0, 0, 100, 100);
        return decor;
    }

    @Test
    public void decorView_keysGoToTheCallbackFirst() {
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // The callback sees the key first and its answer is returned as is; each dispatch logs the
        // key once.
        assertTrue(decor(true).dispatchKeyEvent(key));
        assertFalse(decor(false).dispatchKeyEvent(key));
        assertEquals(Arrays.asList(key, key), calls);
    }

    @Test
    public void decorView_touchOutsideClosesThePanel() {
        DecorView decor = decor(false);
        // A down inside and a move outside intercept nothing and close nothing.
        assertFalse(decor.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0)));
        assertFalse(decor.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 50, 0)));
        assertTrue(calls.isEmpty());
        // Only a down outside the bounds closes the feature-0 panel, once, and that touch is
        // intercepted.
        assertTrue(decor.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 50, 0)));
        assertEquals(1, calls.size());
        assertSame(PanelState.class, calls.get(0).getClass());
    }

    @Test
    public void decorView_setBackgroundResourceResolvesTheDrawable() {
        DecorView decor = decor(false);
        // The resource is resolved through the view's themed context, so the colour resource
        // becomes a black ColorDrawable.
        decor.setBackgroundResource(android.R.color.black);
        assertEquals(Color.BLACK, ((ColorDrawable) decor.getBackground()).getColor());
    }
}
