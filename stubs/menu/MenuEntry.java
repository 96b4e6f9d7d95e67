// Stand-in for AppCompat: a menu item with a collapsible action view.
package menu;

public class MenuEntry {
    /** Whether the item's action view is expanded. */
    public boolean expanded;

    /** Collapses the action view; false when it was not expanded. */
    public boolean collapseActionView() {
        if (!expanded) {
            return false;
        }
        // Only the flag changes; no expand listener or menu is told, unlike AppCompat.
        expanded = false;
        return true;
    }
}
