// Stand-in for Universal Image Loader: its log, under the tag "ImageLoader".
package logging;

import android.util.Log;

public final class L {
    private static final String TAG = "ImageLoader";

    private L() {
    }

    /** A debug message. */
    public static void d(String message) {
        // This always logs, while Universal Image Loader drops debug messages unless debug logging
        // is switched on.
        log(Log.DEBUG, null, message);
    }

    /** message (and error's stack trace, if any) at an android.util.Log priority. */
    public static void log(int priority, Throwable error, String message) {
        if (error != null) {
            message = message + "\n" + Log.getStackTraceString(error);
        }
        Log.println(priority, TAG, message);
    }
}
