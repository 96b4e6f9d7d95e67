// Stand-in for Glide: a memory-trim callback; its class holds the screen width FramePortActivity caches.
package com.bumptech.glide;

public class MemoryTrimmer {
    /** Screen width in pixels, 0 until FramePortActivity first measures it. */
    public static int screenWidth;

    /** Trims memory to the given level; this stand-in keeps no caches, so nothing is released. */
    public void trimMemory(int level) {
    }
}
