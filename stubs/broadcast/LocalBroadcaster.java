// Stand-in for AndroidX LocalBroadcastManager: in-process broadcasts to receivers registered by action.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import androidx.activity.result.c_2;

import java.util.ArrayList;
import java.util.HashMap;

import v0.a_2;

/**
 * Keeps receivers by action. A sender (PackageStatusReceiver) matches the registrations of
 * {@link #c} itself, queues a {@link c_2} in {@link #d} and sends message 1 to {@link #e}, which
 * delivers every queued broadcast on the main thread.
 */
public class LocalBroadcaster {
    private static final Object LOCK = new Object();
    private static LocalBroadcaster instance;

    /** The application context. */
    public final Context a;
    /** Receiver -> its registrations; also the lock for b, c and d. */
    public final HashMap<BroadcastReceiver, ArrayList<a_2>> b = new HashMap<>();
    /** Action -> the registrations whose filter names it. */
    public final HashMap<String, ArrayList<a_2>> c = new HashMap<>();
    /** Broadcasts waiting for message 1. */
    public final ArrayList<c_2> d = new ArrayList<>();
    public final Handler e;

    private LocalBroadcaster(Context context) {
        this.a = context;
        this.e = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    deliverPending();
                } else {
                    super.handleMessage(msg);
                }
            }
        };
    }

    public static LocalBroadcaster getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LocalBroadcaster(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (b) {
            a_2 entry = new a_2(filter, receiver);
            ArrayList<a_2> entries = b.get(receiver);
            if (entries == null) {
                entries = new ArrayList<>(1);
                b.put(receiver, entries);
            }
            entries.add(entry);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<a_2> forAction = c.get(action);
                if (forAction == null) {
                    forAction = new ArrayList<>(1);
                    c.put(action, forAction);
                }
                forAction.add(entry);
            }
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (b) {
            ArrayList<a_2> entries = b.remove(receiver);
            if (entries == null) {
                return;
            }
            for (a_2 entry : entries) {
                entry.dead = true;
                for (int i = 0; i < entry.a.countActions(); i++) {
                    String action = entry.a.getAction(i);
                    ArrayList<a_2> forAction = c.get(action);
                    if (forAction != null) {
                        forAction.removeIf(other -> other.receiver == receiver);
                        if (forAction.isEmpty()) {
                            c.remove(action);
                        }
                    }
                }
            }
        }
    }

    /** Delivers the queued broadcasts to their live receivers, until none is left. */
    private void deliverPending() {
        while (true) {
            c_2[] pending;
            synchronized (b) {
                if (d.isEmpty()) {
                    return;
                }
                pending = d.toArray(new c_2[0]);
                d.clear();
            }
            for (c_2 broadcast : pending) {
                for (Object target : broadcast.receivers) {
                    a_2 entry = (a_2) target;
                    if (!entry.dead) {
                        entry.receiver.onReceive(a, broadcast.intent);
                    }
                }
            }
        }
    }
}
