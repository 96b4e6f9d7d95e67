/*
 * On every focus change of the text editor, whether focus is gained or lost, posts a RunnableTask
 * with index 1 to the editor's message queue, so it runs after the focus change has finished.
 */
package app.ui;

import android.view.View;

import com.briledor.photo.edit.FramePortActivity;

/** Focus change listener for the text editor. */
public final class TextFocusChangeListener implements View.OnFocusChangeListener {

    public final FramePortActivity activity;

    public TextFocusChangeListener(FramePortActivity framePortActivity) {
        this.activity = framePortActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.textEditor.post(new RunnableTask(1, this));
    }
}
