// Stand-in for Kotlin stdlib: an arithmetic progression of ints.
package ranges;

public class IndexProgression {
    public final int first;
    /** The last value reached from first in steps of step (the given end when the progression is empty). */
    public final int last;
    public final int step;

    public IndexProgression(int first, int end, int step) {
        this.first = first;
        this.step = step;
        if (step > 0 && first < end) {
            this.last = end - (end - first) % step;
        } else if (step < 0 && first > end) {
            this.last = end + (first - end) % -step;
        } else {
            this.last = end;
        }
    }
}
