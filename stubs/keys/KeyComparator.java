// Stand-in for Universal Image Loader: compares memory-cache keys ("<uri>_<width>x<height>") by their image part only.
package keys;

import java.util.Comparator;

public class KeyComparator implements Comparator<String> {

    /** kind: the component number the application passes (4); this stand-in has this one role only. */
    public KeyComparator(int kind) {
    }

    @Override
    public int compare(String first, String second) {
        return imagePart(first).compareTo(imagePart(second));
    }

    /** The key without its "_<width>x<height>" size suffix. */
    private static String imagePart(String key) {
        int sizeStart = key.lastIndexOf('_');
        // A key without '_' is compared whole here, while Universal Image Loader's fuzzy
        // comparator cuts at lastIndexOf and would throw.
        return sizeStart < 0 ? key : key.substring(0, sizeStart);
    }
}
