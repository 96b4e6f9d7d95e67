// Stand-in for AndroidX WorkManager: receives an intent together with its start id.
package work;

import android.content.Intent;

public interface IntentDispatcher {
    void dispatch(int code, Intent intent);
}
