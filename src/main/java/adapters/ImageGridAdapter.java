package adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.FramePortClickListener;
import app.ui.TextOpacityListener;
import com.briledor.photo.edit.FramePortActivity;
import com.briledor.photo.edit.R;
import listener.IndexedListener;
import sticker.TouchDragController;

/**
 * Grid of the frame screen's dialogs, one R.layout.itemsticker row per item. mode 0: colour
 * swatches for the text colour; mode 1: colour swatches for the text background (at the opacity
 * bar's alpha); mode 2: sticker images, a tap adds the sticker as an item and closes the dialog.
 */
public final class ImageGridAdapter extends BaseAdapter {

    public final Context context;
    public final int[] items;
    public final FramePortActivity activity;
    public final int mode;

    public ImageGridAdapter(Context context, int[] items, FramePortActivity activity, int mode) {
        this.context = context;
        this.items = items;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.itemsticker, parent, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imgstiids);
        if (mode == 2) {
            imageView.setImageResource(items[position]);
        } else {
            imageView.setBackgroundColor(items[position]);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(position);
            }
        });
        return itemView;
    }

    public void onItemClick(int position) {
        int item = items[position];
        if (mode == 0) {
            activity.textEditor.setTextColor(item);
        } else if (mode == 1) {
            activity.selectedIndex = item;
            // The opacity bar's rule: its progress as alpha over the chosen colour.
            new TextOpacityListener(activity).onProgressChanged(activity.opacitySeekBar,
                    activity.opacitySeekBar.getProgress(), false);
        } else {
            TouchDragController controller = new TouchDragController(activity);
            controller.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), item));
            IndexedListener listener = new IndexedListener(new FramePortClickListener(activity, 2), 25, controller);
            controller.setOperationListener(listener);
            activity.stickerContainer.addView(controller, new FrameLayout.LayoutParams(-1, -1, 17));
            activity.stickerList.add(controller);
            // The new sticker becomes the only item in edit mode, in front.
            listener.onSelect();
            activity.loadingDialog.dismiss();
        }
    }
}
