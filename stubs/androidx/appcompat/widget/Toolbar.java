// Stand-in for AppCompat: a toolbar and the presenter of its expanded action view.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import toolbar.ExpandedItemPresenter;

public class Toolbar extends FrameLayout {
    /** Presents the expanded menu item; null before the toolbar has a menu. */
    public ExpandedItemPresenter mExpandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
