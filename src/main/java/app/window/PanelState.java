/*
 * Mutable holder for one window panel's state: its feature id, views, menu and presenter, themed
 * context, open, prepared and handled flags, and saved menu state. It has no logic of its own.
 */
package app.window;

import android.os.Bundle;
import android.view.View;

import menu.ListPresenter;
import menu.PanelMenu;

import theme.ThemedContext;

public final class PanelState {
    public int backgroundResId;
    public DecorView decorView;
    public boolean refreshMenu;
    public int featureId;
    public boolean isHandled;
    public boolean isOpen;
    public boolean isPrepared;
    public boolean isSelected;
    public int iconResId;
    public int layoutResId;
    public View shownPanelView;
    public View hostPanelView;
    public PanelMenu menu;
    public ListPresenter menuPresenter;
    public ThemedContext context;
    public Bundle frozenMenuState;

    public PanelState() {
    }
}
