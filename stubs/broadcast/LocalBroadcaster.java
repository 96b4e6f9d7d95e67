// Stand-in for AndroidX LocalBroadcastManager: in-process broadcasts to receivers registered by action.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps receivers by action. A sender (PackageStatusReceiver) matches the registrations of
 * {@link #actions} itself, queues a {@link BroadcastRecord} in {@link #pendingBroadcasts} and sends
 * message 1 to {@link #handler}, which delivers every queued broadcast on the main thread.
 */
public class LocalBroadcaster {
    private static final Object LOCK = new Object();
    private static LocalBroadcaster instance;

    /** The application context. */
    public final Context appContext;
    /** Receiver -> its registrations; also the lock for receivers, actions and pendingBroadcasts. */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers = new HashMap<>();
    /** Action -> the registrations whose filter names it. */
    public final HashMap<String, ArrayList<ReceiverRecord>> actions = new HashMap<>();
    /** Broadcasts waiting for message 1. */
    public final ArrayList<BroadcastRecord> pendingBroadcasts = new ArrayList<>();
    public final Handler handler;

    private LocalBroadcaster(Context context) {
        this.appContext = context;
        this.handler = new Handler(context.getMainLooper()) {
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
        synchronized (receivers) {
            ReceiverRecord entry = new ReceiverRecord(filter, receiver);
            ArrayList<ReceiverRecord> entries = receivers.get(receiver);
            if (entries == null) {
                entries = new ArrayList<>(1);
                receivers.put(receiver, entries);
            }
            entries.add(entry);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverRecord> forAction = actions.get(action);
                if (forAction == null) {
                    forAction = new ArrayList<>(1);
                    actions.put(action, forAction);
                }
                forAction.add(entry);
            }
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            ArrayList<ReceiverRecord> entries = receivers.remove(receiver);
            if (entries == null) {
                return;
            }
            for (ReceiverRecord entry : entries) {
                entry.dead = true;
                for (int i = 0; i < entry.filter.countActions(); i++) {
                    String action = entry.filter.getAction(i);
                    ArrayList<ReceiverRecord> forAction = actions.get(action);
                    if (forAction != null) {
                        forAction.removeIf(other -> other.receiver == receiver);
                        if (forAction.isEmpty()) {
                            actions.remove(action);
                        }
                    }
                }
            }
        }
    }

    /** Delivers the queued broadcasts to their live receivers, until none is left. */
    private void deliverPending() {
        while (true) {
            BroadcastRecord[] pending;
            synchronized (receivers) {
                if (pendingBroadcasts.isEmpty()) {
                    return;
                }
                pending = pendingBroadcasts.toArray(new BroadcastRecord[0]);
                pendingBroadcasts.clear();
            }
            for (BroadcastRecord broadcast : pending) {
                for (Object target : broadcast.receivers) {
                    ReceiverRecord entry = (ReceiverRecord) target;
                    if (!entry.dead) {
                        entry.receiver.onReceive(appContext, broadcast.intent);
                    }
                }
            }
        }
    }
}
