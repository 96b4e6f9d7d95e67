// Stand-in for the Google User Messaging Platform consent SDK: the consent form: its view, dialog and one-shot state.
package o4;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import consent.FormDismissedListener;

public final class h_2 {
    public final Application a;
    public final ActivityHolder b = new ActivityHolder();
    /** The dialog the form is shown in. */
    public Dialog f;
    public final m_2 g;
    /** Set when the form is shown (once). */
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<FormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<Application.ActivityLifecycleCallbacks> k = new AtomicReference<>();
    /** True for a privacy-options form still loading; never the case here. */
    public boolean l;
    private final SharedPreferences prefs;

    public h_2(Application application, SharedPreferences prefs) {
        this.a = application;
        this.prefs = prefs;
        this.g = new m_2(application, this);
    }

    /** A button was tapped: the decision is stored (status 3), the form closes, the listener is told. */
    public void answer() {
        prefs.edit().putInt("consent_status", 3).apply();
        close();
        j.getAndSet(null).checkConsent();
    }

    /** Dismisses the dialog and unregisters the lifecycle callbacks. */
    public void close() {
        f.dismiss();
        a.unregisterActivityLifecycleCallbacks(k.getAndSet(null));
        b.a = null;
    }
}
