/*
 * Shows the frame picked in the grid on the activity's frame image, then closes the picker dialog
 * if it is still showing.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import adapters.ItemArrays;
import com.briledor.photo.edit.FramePortActivity;

/** Grid item click listener for frame selection. */
public final class FrameGridItemClickListener implements AdapterView.OnItemClickListener {

    public final FramePortActivity activity;

    public FrameGridItemClickListener(FramePortActivity framePortActivity) {
        this.activity = framePortActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes ItemArrays.frames directly, so that array must stay aligned with
        // the thumbnails shown in the grid.
        activity.frameImage.setImageResource(ItemArrays.frames[position]);
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
