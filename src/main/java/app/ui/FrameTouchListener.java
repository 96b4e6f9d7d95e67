package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.briledor.photo.edit.FramePortActivity;

/** Touch listener that clears the current selection and lets the touch pass on. */
public final class FrameTouchListener implements View.OnTouchListener {

    public final FramePortActivity activity;

    public FrameTouchListener(FramePortActivity framePortActivity) {
        this.activity = framePortActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        activity.touchListener.clearSelection();
        // Returning false lets the touch continue to the view's own handlers after the selection
        // is cleared.
        return false;
    }
}
