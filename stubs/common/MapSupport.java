// Stand-in for Kotlin stdlib: sizing of hash maps built from a known number of entries.
package common;

public abstract class MapSupport {

    /** A hash-map capacity that holds expectedSize entries at the default load factor without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return (int) (expectedSize / 0.75f) + 1;
    }
}
