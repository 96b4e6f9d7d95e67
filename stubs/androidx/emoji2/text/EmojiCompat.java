// Stand-in for AndroidX emoji2: the callback type told when emoji support is ready.
package androidx.emoji2.text;

public final class EmojiCompat {
    private EmojiCompat() {
    }

    /** Supplied by the caller; told when initialisation has finished. */
    public abstract static class InitCallback {
        public abstract void onInitialized();
    }
}
