// Stand-in for AndroidX core: the step after an activity's permissions were checked.
package permissions;

import android.app.Activity;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** Nothing to hand on here: the platform delivers permission results to the activity itself. */
    public static void onPermissionsChecked(Activity activity) {
    }
}
