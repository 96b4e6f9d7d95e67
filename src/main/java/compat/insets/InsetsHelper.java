/*
 * Static wrappers that pass their arguments to a single framework constructor or method and return
 * the result unchanged; none checks the SDK level, so callers must do that before calling any of
 * them.
 */
package compat.insets;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

// Direct calls into framework APIs that need API level 30 or higher.
public abstract class InsetsHelper {

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static WindowInsetsAnimation.Bounds createBounds(
            Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask,
            DecelerateInterpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List getExitReasons(ActivityManager am) {
        // A null package name, pid 0 and limit 0 ask for the calling package's exit records for
        // every process, with no cap on how many are returned.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void doNothing() {}

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
