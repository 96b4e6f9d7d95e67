package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.briledor.photo.edit.R;
import imageloader.DisplayOptions;
import imageloader.ImageLoader;

/** Grid adapter for the frame selection dialog. */
public final class StickerGridAdapter extends BaseAdapter {

    public DisplayOptions displayOptions;
    public int[] itemIds;
    public ImageLoader imageLoader;
    public Context context;

    @Override
    public final int getCount() {
        // The cell count is itemIds.length, so an empty array gives an empty grid.
        return itemIds.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on each call, and its ImageView id is set to the drawable id it
        // shows.
        View itemView = LayoutInflater.from(context).inflate(R.layout.itemsticker, parent, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imgstiids);
        imageView.setId(itemIds[position]);
        String uri = "drawable://" + itemIds[position];
        imageLoader.displayImage(uri, imageView, displayOptions);
        return itemView;
    }
}
