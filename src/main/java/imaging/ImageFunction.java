package imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Turns a decoded bitmap upright from its EXIF orientation. */
public final class ImageFunction {

    /**
     * Applies EXIF orientation 2..8 (flips and rotations) and returns the new bitmap; any other
     * value returns the same bitmap, and null stays null.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2: // FLIP_HORIZONTAL
                matrix.setScale(-1, 1);
                break;
            case 3: // ROTATE_180
                matrix.setRotate(180);
                break;
            case 4: // FLIP_VERTICAL
                matrix.setScale(1, -1);
                break;
            case 5: // TRANSPOSE
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case 6: // ROTATE_90
                matrix.setRotate(90);
                break;
            case 7: // TRANSVERSE
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case 8: // ROTATE_270
                matrix.setRotate(-90);
                break;
            default:
                return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
