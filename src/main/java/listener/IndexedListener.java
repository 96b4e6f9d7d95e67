package listener;

import app.ui.FramePortClickListener;
import com.briledor.photo.edit.FramePortActivity;
import sticker.TouchDragController;

/**
 * Operation listener of one item on the frame screen: a tap on the item selects it (the only item
 * in edit mode, brought to front); a tap on its delete corner removes it.
 */
public final class IndexedListener {

    public final FramePortClickListener owner;
    public final TouchDragController controller;

    public IndexedListener(FramePortClickListener owner, int kind, TouchDragController controller) {
        this.owner = owner;
        this.controller = controller;
    }

    public void onDelete() {
        FramePortActivity activity = owner.activity;
        activity.stickerContainer.removeView(controller);
        activity.stickerList.remove(controller);
        if (activity.touchDragController == controller) {
            activity.touchDragController = null;
        }
    }

    public void onSelect() {
        FramePortActivity activity = owner.activity;
        TouchDragController current = activity.touchDragController;
        if (current != null && current != controller) {
            current.setInEdit(false);
        }
        activity.touchDragController = controller;
        controller.setInEdit(true);
        controller.bringToFront();
    }
}
