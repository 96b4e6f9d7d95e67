// Stand-in for Universal Image Loader: the image decoder (the app names it by this class).
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import defaults.DefaultProvider;

import java.io.IOException;
import java.io.InputStream;

public class w1_2 {
    public final boolean loggingEnabled;
    /** The component number the application passes; this stand-in has this one role only. */
    public final int kind;

    public w1_2(boolean loggingEnabled, int kind) {
        this.loggingEnabled = loggingEnabled;
        this.kind = kind;
    }

    /** The image at uri as the downloader serves it; null when the bytes are not an image. */
    public Bitmap decode(DefaultProvider downloader, String uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = downloader.getStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
