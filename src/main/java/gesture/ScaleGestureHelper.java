package gesture;

import android.view.View;

/** Applies a scale factor to the view, kept within the listener's [minScale, maxScale]. */
public final class ScaleGestureHelper {

    public final ScaleTouchListener listener;

    public ScaleGestureHelper(ScaleTouchListener listener) {
        this.listener = listener;
    }

    public void onScale(View view, float factor) {
        float scale = view.getScaleX() * factor;
        scale = Math.max(listener.minScale, Math.min(listener.maxScale, scale));
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
