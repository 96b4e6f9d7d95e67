// Stand-in for Glide: request options (flags, downsample strategy, transformation).
package w2;

import r2.BitmapTransform;
import r2.n_2;

public class a_2 implements Cloneable {
    /** Flag in k: a transformation has been chosen. */
    public static final int TRANSFORMATION = 2048;

    public int k;
    /** True: a transformation matching the view's scale type may be added. */
    public boolean x = true;
    /** Set by callers when the transformation only scales. */
    public boolean I;
    /** How far decoding may sample the image down; null: not at all. */
    public n_2 strategy;
    public BitmapTransform transformation;

    public static boolean f(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public a_2 g(n_2 strategy, BitmapTransform transformation) {
        this.strategy = strategy;
        this.transformation = transformation;
        k |= TRANSFORMATION;
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
