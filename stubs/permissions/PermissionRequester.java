// Stand-in for AndroidX Core (ActivityCompat): the runtime permission request on the platform call.
package permissions;

import android.app.Activity;

public class PermissionRequester {
    /**
     * Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult.
     * The callers ask only on API 23+, where a permission can be missing.
     */
    public static void request(Activity activity, String[] permissions, int requestCode) {
        // This platform call needs API 23, while ActivityCompat below API 23 answers at once from
        // checkPermission.
        activity.requestPermissions(permissions, requestCode);
    }
}
