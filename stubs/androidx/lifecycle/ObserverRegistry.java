// Stand-in for AndroidX Lifecycle (process): keeps the observers of the process lifecycle (no events are sent here).
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverRegistry {
    public final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

    /** Adds observer once. */
    public void addObserver(LifecycleObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }
}
