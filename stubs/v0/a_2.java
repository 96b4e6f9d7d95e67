// Stand-in for AndroidX LocalBroadcastManager: one registration, a receiver with its filter.
package v0;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** A receiver registered with {@code broadcast.LocalBroadcaster} under one filter. */
public class a_2 {
    public final IntentFilter a;
    public final BroadcastReceiver receiver;
    /** Set while a dispatch is collecting its targets, so a receiver is added once. */
    public boolean c;
    /** Set on unregistering; a dead registration gets no pending broadcasts. */
    public boolean dead;

    public a_2(IntentFilter filter, BroadcastReceiver receiver) {
        this.a = filter;
        this.receiver = receiver;
    }
}
