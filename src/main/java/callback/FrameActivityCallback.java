package callback;

/** Marks the frame editing screen. */
public interface FrameActivityCallback {
}
