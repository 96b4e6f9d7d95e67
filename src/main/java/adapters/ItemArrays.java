package adapters;

import com.briledor.photo.edit.R;

/** Resource ids and colours shown by the frame screen's grids. */
public final class ItemArrays {

    /** Frames applied by position. */
    public static final int[] frames = {
            R.drawable.picframe1, R.drawable.picframe2, R.drawable.picframe3, R.drawable.picframe4,
            R.drawable.picframe5, R.drawable.picframe6, R.drawable.picframe7, R.drawable.picframe8,
            R.drawable.picframe9, R.drawable.picframe10, R.drawable.picframe11, R.drawable.picframe12,
            R.drawable.picframe13, R.drawable.picframe14 };

    /** The frame picker shows the frames themselves. */
    public static final int[] frameThumbnails = frames;

    public static final int[] stickers = {
            R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3,
            R.drawable.sticker4, R.drawable.sticker5, R.drawable.sticker6 };

    /** Text and text background colours. */
    public static final int[] colors = {
            0xFF000000, 0xFFFFFFFF, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
            0xFF2196F3, 0xFF00BCD4, 0xFF4CAF50, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548 };
}
