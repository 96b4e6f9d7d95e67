// Stand-in for Kotlin stdlib: a pair of two values.
package tuple;

public final class Pair {
    /** The first value. */
    public final Object k;
    /** The second value. */
    public final Object l;

    public Pair(Object first, Object second) {
        this.k = first;
        this.l = second;
    }
}
