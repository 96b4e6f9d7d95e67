// Stand-in for AppCompat: the frame that holds a window's content.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ContentFrameLayout extends FrameLayout {

    public ContentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
