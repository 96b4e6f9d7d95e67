// Stand-in for the Google User Messaging Platform consent SDK: the main-thread handler the SDK answers on.
package consent;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
