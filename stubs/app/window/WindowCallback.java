// Stand-in for AppCompat: the window callback a decor view reports keys and panel closes to.
package app.window;

import android.view.KeyEvent;

/** Supplied by the caller. */
public interface WindowCallback {
    /** True when the key event was consumed. */
    boolean handleKeyEvent(KeyEvent event);

    /** The panel record for a feature id. */
    PanelState getPanelState(int featureId);

    void closePanel(PanelState panel, boolean doCallback);
}
