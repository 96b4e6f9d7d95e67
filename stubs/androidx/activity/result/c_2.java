// Stand-in for AndroidX LocalBroadcastManager: a pending broadcast, an intent with the registrations it reaches.
package androidx.activity.result;

import android.content.Intent;

import java.util.ArrayList;

/** A broadcast waiting for delivery by {@code broadcast.LocalBroadcaster}'s handler. */
public class c_2 {
    public final Intent intent;
    /** The {@code v0.a_2} registrations that receive {@link #intent}. */
    public final ArrayList receivers;

    /** {@code tag} is the caller's record tag (9 for a broadcast); nothing here reads it. */
    public c_2(Intent intent, int tag, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
