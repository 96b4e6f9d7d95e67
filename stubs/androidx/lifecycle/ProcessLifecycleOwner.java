// Stand-in for AndroidX Lifecycle (process): the process-wide owner, whose registry keeps the observers added to it.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    /** The one owner of the process. */
    public static final ProcessLifecycleOwner s = new ProcessLifecycleOwner();

    public final ObserverRegistry p = new ObserverRegistry();
}
