// Stand-in for Glide: request options (flags, downsample strategy, transformation).
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.BitmapTransform;
import com.bumptech.glide.load.resource.bitmap.SampleStrategy;

public class LoadOptions implements Cloneable {
    /** Flag in flags: a transformation has been chosen. */
    public static final int TRANSFORMATION = 2048;

    public int flags;
    /** True: a transformation matching the view's scale type may be added. */
    public boolean transformationAllowed = true;
    /** Set by callers when the transformation only scales. */
    public boolean scaleOnly;
    /** How far decoding may sample the image down; null: not at all. */
    public SampleStrategy strategy;
    public BitmapTransform transformation;

    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public LoadOptions transform(SampleStrategy strategy, BitmapTransform transformation) {
        this.strategy = strategy;
        this.transformation = transformation;
        flags |= TRANSFORMATION;
        return this;
    }

    @Override
    public LoadOptions clone() {
        try {
            return (LoadOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
