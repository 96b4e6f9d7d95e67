/*
 * Content frame that lets a window callback see key events first, and closes the options panel
 * when a touch begins outside its bounds.
 */
package app.window;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.widget.ContentFrameLayout;

import drawable.DrawableResolver;

import theme.ThemedContext;

public final class DecorView extends ContentFrameLayout {
    public final WindowCallback callback;

    public DecorView(WindowCallback windowCallback, ThemedContext themedContext) {
        super(themedContext, null);
        this.callback = windowCallback;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The callback gets first refusal on each key event. Normal view dispatch runs only if the
        // callback returns false.
        if (this.callback.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only a down event can close the panel.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // A touch outside the panel's bounds closes the panel
        if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
            WindowCallback windowCallback = this.callback;
            // Returning true consumes the down event, so child views never see it.
            windowCallback.closePanel(windowCallback.getPanelState(Window.FEATURE_OPTIONS_PANEL), true);
            return true;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(DrawableResolver.getDrawable(getContext(), i));
    }
}
