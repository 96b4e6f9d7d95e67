/*
 * Decodes an image file into a bitmap shrunk to roughly a requested size and turned upright
 * according to its EXIF orientation. When no path is given, decodeScaled first resolves one. It
 * then reads only the image bounds and reads the orientation tag to decide whether to compare
 * against swapped bounds. From that it picks a power-of-two sample size, decodes at that size and
 * rotates the result with a matrix.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.IOException;
import java.util.Objects;

/** EXIF-aware, downsampled bitmap loading. */
public abstract class BitmapLoader {

    static {
        Objects.toString(Environment.getExternalStorageDirectory());
    }

    /**
     * Returns the decoded, possibly rotated bitmap, or null when decoding yields none; if the
     * rotation step fails, the unrotated bitmap is returned.
     */
    public static Bitmap decodeScaled(Context context, int reqW, int reqH, String path) {
        if (path == null) {
            String[] projection = { "_data" };
            Cursor c = context.getContentResolver().query(null, projection, null, null, null);
            if (c.moveToFirst()) {
                int column_index = c.getColumnIndexOrThrow("_data");
                path = c.getString(column_index);
            }
            c.close();
        }

        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight, which the sample size is computed from.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Stays 0 when the EXIF data cannot be read, so such files are sized as if unrotated.
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270: rotate = 270; break;
                case ExifInterface.ORIENTATION_ROTATE_180: rotate = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_90:  rotate = 90;  break;
            }
        } catch (IOException ignored) {}

        int height = options.outHeight;
        int width  = options.outWidth;
        int inSampleSize;

        // Rotated images are measured against swapped bounds unless they already fit them.
        if ((height <= reqW && width <= reqH) || (rotate != 90 && rotate != 270)) {
            if (height <= reqH && width <= reqW) {
                inSampleSize = 1;
            } else {
                // Example: an image 4000 wide and 3000 high, asked for 1000 by 800, gives
                // round(3.75)=4 and round(4.0)=4, so the minimum is 4 before the power-of-two
                // step.
                final int heightRatio = Math.round((float) height / (float) reqH);
                final int widthRatio  = Math.round((float) width  / (float) reqW);
                inSampleSize = Math.min(heightRatio, widthRatio);
            }
        } else {
            // For a 90 or 270 degree image the requested width bounds the stored height and vice
            // versa, because the bitmap is turned after decoding; the same 4000 by 3000 image
            // gives round(3000/1000)=3 and round(4000/800)=5, so the minimum is 3.
            final int heightRatio = Math.round((float) height / (float) reqW);
            final int widthRatio  = Math.round((float) width  / (float) reqH);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }

        // Rounds down to a power of two, capped at 16: 3 and 4 become 2, 5 to 8 become 4, 9 to 16
        // become 8, and anything larger becomes 16. Values of 2 or less are left alone, and
        // BitmapFactory treats 1 or less as no subsampling.
        if (inSampleSize > 16)     inSampleSize = 16;
        else if (inSampleSize > 8) inSampleSize = 8;
        else if (inSampleSize > 4) inSampleSize = 4;
        else if (inSampleSize > 2) inSampleSize = 2;

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap mainBitmap = BitmapFactory.decodeFile(path, options);

        // The tag is read again here; if mainBitmap is null, the exception from getWidth is caught
        // and null is returned.
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            Matrix matrix = new Matrix();
            float rotationAngle = 0f;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotationAngle = 90f;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotationAngle = 180f;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotationAngle = 270f;
            }

            if (rotationAngle != 0f) {
                matrix.postRotate(rotationAngle);
                Bitmap rotatedBitmap = Bitmap.createBitmap(mainBitmap, 0, 0,
                        mainBitmap.getWidth(), mainBitmap.getHeight(),
                        matrix, true);
                // The rotated copy is a separate bitmap, so the source's pixels can be released at
                // once; for 90 and 270 degrees the copy's width and height are swapped.
                mainBitmap.recycle();
                mainBitmap = rotatedBitmap;
            }
        } catch (Exception ignored) {}

        return mainBitmap;
    }
}
