// Stand-in for AndroidX LocalBroadcastManager: a pending broadcast, an intent with the registrations it reaches.
package broadcast;

import android.content.Intent;

import java.util.ArrayList;

/** A broadcast waiting for delivery by {@link LocalBroadcaster}'s handler. */
public class BroadcastRecord {
    public final Intent intent;
    /** The {@link ReceiverRecord} registrations that receive {@link #intent}. */
    public final ArrayList receivers;

    /** {@code tag} is the caller's record tag (9 for a broadcast); nothing here reads it. */
    public BroadcastRecord(Intent intent, int tag, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
