/*
 * Colors the text editor's background with the selected color, using the seek bar progress as its
 * alpha.
 */
package app.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import com.briledor.photo.edit.FramePortActivity;

/** SeekBar listener for text background opacity. */
public final class TextOpacityListener implements SeekBar.OnSeekBarChangeListener {

    public final FramePortActivity activity;

    public TextOpacityListener(FramePortActivity framePortActivity) {
        this.activity = framePortActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the red, green and blue of selectedIndex are kept. For example, 0xFFFF0000 with
        // progress 128 gives 0x80FF0000, a half-transparent red, and progress 0 makes the
        // background fully transparent.
        activity.textEditor.setBackgroundColor(
                Color.argb(progress,
                        Color.red(activity.selectedIndex),
                        Color.green(activity.selectedIndex),
                        Color.blue(activity.selectedIndex)));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {}
}
