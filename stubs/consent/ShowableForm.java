// Stand-in for the Google User Messaging Platform consent SDK: the consent form: its view, dialog and one-shot state.
package consent;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ShowableForm {
    public final Application application;
    public final ActivityHolder shownOver = new ActivityHolder();
    /** The dialog the form is shown in. */
    public Dialog dialog;
    public final FormView view;
    /** Set when the form is shown (once). */
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicReference<FormDismissedListener> dismissedListener = new AtomicReference<>();
    public final AtomicReference<Application.ActivityLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    /** True for a privacy-options form still loading; never the case here. */
    public boolean privacyOptionsLoading;
    private final SharedPreferences prefs;

    public ShowableForm(Application application, SharedPreferences prefs) {
        this.application = application;
        this.prefs = prefs;
        this.view = new FormView(application, this);
    }

    /** A button was tapped: the decision is stored (status 3), the form closes, the listener is told. */
    public void answer() {
        prefs.edit().putInt("consent_status", 3).apply();
        close();
        dismissedListener.getAndSet(null).checkConsent();
    }

    /** Dismisses the dialog and unregisters the lifecycle callbacks. */
    public void close() {
        dialog.dismiss();
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks.getAndSet(null));
        shownOver.activity = null;
    }
}
