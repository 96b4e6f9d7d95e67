// Stand-in for Google Mobile Ads: logs an ad error.
package adlog;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
