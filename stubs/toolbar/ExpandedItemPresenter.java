// Stand-in for AppCompat: the toolbar's presenter of the menu item whose action view is expanded.
package toolbar;

import menu.MenuEntry;

public class ExpandedItemPresenter {
    /** The expanded item, or null when none is. */
    public MenuEntry currentItem;
}
