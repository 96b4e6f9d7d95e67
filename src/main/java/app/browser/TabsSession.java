package app.browser;

import android.app.PendingIntent;
import android.content.ComponentName;

import aidl.ServiceProxy;

/**
 * A session the custom-tabs service accepted: the service, the callback it reports to, and the
 * browser's component.
 */
public final class TabsSession {
    public Object lock;
    public ServiceProxy service;
    public CustomTabsCallbackStub callback;
    public ComponentName componentName;
    /** Identifies the session when it has no callback; null for these sessions. */
    public PendingIntent token;
}
