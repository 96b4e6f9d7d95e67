// Stand-in for AppCompat: the menu shown in a window panel (no members are used here).
package menu;

public class PanelMenu {
}
