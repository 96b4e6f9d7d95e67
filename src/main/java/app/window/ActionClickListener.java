/*
 * Routes a click to one of four behaviours chosen by the action code given at construction, and
 * casts the stored target to the type that code expects. Code 0 forwards dialog button clicks, 1
 * collapses a toolbar's expanded item, 2 marks a screen controller and finishes its activity, and
 * any other code toggles a calendar selector.
 */
package app.window;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialCalendar;

import menu.MenuEntry;

import screens.ScreenController;

import toolbar.ExpandedItemPresenter;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its runtime type must match the action code, because a mismatch fails with
     * ClassCastException on the first click.
     */
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialogController controller = (DialogController) this.target;
                Message message = null;
                if (view == controller.firstButton && controller.firstMessage != null) {
                    // Copying the stored message leaves the original intact, so the same button
                    // can post again on a later click.
                    message = Message.obtain(controller.firstMessage);
                } else if (view == controller.secondButton && controller.secondMessage != null) {
                    message = Message.obtain(controller.secondMessage);
                } else if (view == controller.thirdButton && controller.thirdMessage != null) {
                    message = Message.obtain(controller.thirdMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // This runs whether or not a button message was found, so every click on this
                // listener's view posts message 1 with the dialog to the controller's handler.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 1:
                Toolbar toolbar = (Toolbar) this.target;
                ExpandedItemPresenter presenter = toolbar.mExpandedMenuPresenter;
                MenuEntry item = presenter == null ? null : presenter.currentItem;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
            case 2:
                ScreenController screen = (ScreenController) this.target;
                screen.state = 2;
                screen.activity.finish();
                return;
            default:
                MaterialCalendar calendar = (MaterialCalendar) this.target;
                int selector = calendar.calendarSelector;
                // The selector flips between 1 and 2. Any other value leaves the calendar
                // unchanged.
                if (selector == 2) {
                    calendar.setSelector(1);
                    return;
                } else if (selector == 1) {
                    calendar.setSelector(2);
                    return;
                } else {
                    return;
                }
        }
    }
}
