package gesture;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger scale detector: while two pointers are down it reports the change of the distance
 * between them (in screen coordinates) to its helper as a factor.
 */
public final class ScaleDetectorWrapper {

    public final ScaleGestureHelper helper;
    private boolean inProgress;
    private float lastSpan;

    public ScaleDetectorWrapper(ScaleGestureHelper helper) {
        this.helper = helper;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    private static float span(MotionEvent event) {
        float dx = ScaleTouchListener.rawX(event, 0) - ScaleTouchListener.rawX(event, 1);
        float dy = ScaleTouchListener.rawY(event, 0) - ScaleTouchListener.rawY(event, 1);
        return (float) Math.hypot(dx, dy);
    }

    public void onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // With a third finger the pair may change: the next move starts a new span.
                inProgress = true;
                lastSpan = event.getPointerCount() == 2 ? span(event) : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    float span = span(event);
                    if (lastSpan > 0) {
                        helper.onScale(view, span / lastSpan);
                    }
                    lastSpan = span;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    inProgress = false;
                }
                lastSpan = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                break;
            default:
                break;
        }
    }
}
