// Stand-in for AndroidX Core (ContextCompat): the permission check on the platform call.
package compat;

import android.content.Context;
import android.os.Process;

public class PermissionCompat {
    /** {@code PackageManager.PERMISSION_GRANTED} (0) or {@code PERMISSION_DENIED} (-1) for this process. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
