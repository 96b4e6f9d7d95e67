// Stand-in for AppCompat: drawable lookup by resource id.
package drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableResolver {
    private DrawableResolver() {
    }

    /** The drawable of resId, styled by the context's theme. */
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
