// Stand-in for Universal Image Loader: its log, under the tag "ImageLoader".
package logging;

import android.util.Log;

public final class L {
    private static final String TAG = "ImageLoader";

    private L() {
    }

    /** A debug message. */
    public static void e(String message) {
        h(Log.DEBUG, null, message);
    }

    /** message (and error's stack trace, if any) at an android.util.Log priority, e.g. 5 = WARN. */
    public static void h(int priority, Throwable error, String message) {
        if (error != null) {
            message = message + "\n" + Log.getStackTraceString(error);
        }
        Log.println(priority, TAG, message);
    }
}
