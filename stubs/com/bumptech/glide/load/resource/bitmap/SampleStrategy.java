// Stand-in for Glide: a downsample strategy (how far decoding may sample an image down for a target size).
package com.bumptech.glide.load.resource.bitmap;

public final class SampleStrategy {
    /** Fit centre: the whole image inside the target. */
    public static final SampleStrategy FIT_CENTER = new SampleStrategy(0);
    /** Centre inside: like FIT_CENTER, but never above the original size. */
    public static final SampleStrategy CENTER_INSIDE = new SampleStrategy(1);
    /** Centre outside: the image covers the target. */
    public static final SampleStrategy CENTER_OUTSIDE = new SampleStrategy(2);

    private final int kind;

    private SampleStrategy(int kind) {
        this.kind = kind;
    }

    /** The scale from the source size to the size this strategy wants for the target. */
    public float scale(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        float widthScale = targetWidth / (float) sourceWidth;
        float heightScale = targetHeight / (float) sourceHeight;
        switch (kind) {
            case 0:
                return Math.min(widthScale, heightScale);
            case 1:
                return Math.min(1f, Math.min(widthScale, heightScale));
            default:
                return Math.max(widthScale, heightScale);
        }
    }

    /** The largest power of two that decoding can sample by without going below scale(..). */
    public int sampleSize(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        float scale = scale(sourceWidth, sourceHeight, targetWidth, targetHeight);
        int sample = 1;
        while (sample * 2 * scale <= 1f) {
            sample *= 2;
        }
        return sample;
    }
}
