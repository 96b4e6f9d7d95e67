// Stand-in for AndroidX Lifecycle (process): the process-wide owner, whose registry keeps the observers added to it.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    /** The one owner of the process. */
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final ObserverRegistry registry = new ObserverRegistry();

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    public ObserverRegistry getLifecycle() {
        return registry;
    }
}
