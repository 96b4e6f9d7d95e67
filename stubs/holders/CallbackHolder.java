// Stand-in for an AndroidX helper: holds the callback that a deferred call reaches.
package holders;

public class CallbackHolder {
    /** The callback to reach, or null when none is set. */
    public Object callback;
}
