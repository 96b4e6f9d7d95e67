// Stand-in for Glide: holds the screen width FramePortActivity caches.
package com.bumptech.glide;

public class c_2 {
    /** Screen width in pixels, 0 until FramePortActivity first measures it. */
    public static int i_3;

    /** Trims memory to the given level; this stand-in keeps no caches, so nothing is released. */
    public void C(int level) {
    }
}
