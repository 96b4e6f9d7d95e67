// Stand-in for the Google User Messaging Platform consent SDK: closes the form when the activity it is shown over is destroyed.
package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Closes the form when the given activity, matched by identity, is destroyed; other lifecycle
 * callbacks do nothing.
 */
public final class CloseOnDestroyCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ShowableForm form;
    private final Activity activity;

    public CloseOnDestroyCallbacks(ShowableForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.close();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }
}
