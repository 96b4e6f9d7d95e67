// Stand-in for Kotlin stdlib: the range first..last (inclusive) taken in steps of step.
package ranges;

public final class IndexRange extends IndexProgression {

    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
