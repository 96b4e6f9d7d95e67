package gesture;

import android.view.MotionEvent;
import android.view.View;

import edit.EditModeListener;

/**
 * Touch listener of the gallery photo: a touch first clears the selection, one finger moves the
 * view, two fingers scale it (through scaleDetector) within [minScale, maxScale].
 */
public final class ScaleTouchListener implements View.OnTouchListener {

    public int activePointerId = -1;
    public ScaleDetectorWrapper scaleDetector;
    public float maxScale;
    public float minScale;
    public EditModeListener listener;
    private float lastX;
    private float lastY;

    /** The pointer's position on the screen, which does not change when the view moves. */
    static float rawX(MotionEvent event, int index) {
        return event.getX(index) + event.getRawX() - event.getX();
    }

    static float rawY(MotionEvent event, int index) {
        return event.getY(index) + event.getRawY() - event.getY();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(view, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.clearSelection();
                activePointerId = event.getPointerId(0);
                lastX = rawX(event, 0);
                lastY = rawY(event, 0);
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    break;
                }
                float x = rawX(event, index);
                float y = rawY(event, index);
                if (!scaleDetector.isInProgress()) {
                    view.setTranslationX(view.getTranslationX() + x - lastX);
                    view.setTranslationY(view.getTranslationY() + y - lastY);
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    int other = index == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(other);
                    lastX = rawX(event, other);
                    lastY = rawY(event, other);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            default:
                break;
        }
        return true;
    }
}
