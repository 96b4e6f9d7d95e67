// Stand-in for AppCompat: presents a panel's menu as a list (no members are used here).
package menu;

public class ListPresenter {
}
