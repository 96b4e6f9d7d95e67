// Stand-in for AndroidX LocalBroadcastManager: one registration, a receiver with its filter.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** A receiver registered with {@link LocalBroadcaster} under one filter. */
public class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    /** Set while a dispatch is collecting its targets, so a receiver is added once. */
    public boolean broadcasting;
    /** Set on unregistering; a dead registration gets no pending broadcasts. */
    public boolean dead;

    public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
