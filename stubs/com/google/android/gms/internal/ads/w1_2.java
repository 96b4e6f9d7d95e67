// Stand-in for Universal Image Loader: the image decoder (the app names it by this class).
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import defaults.DefaultProvider;

import java.io.IOException;
import java.io.InputStream;

public class w1_2 {

    /**
     * kind: the component number the application passes (5); this stand-in has this one role,
     * and logs nothing.
     */
    public w1_2(boolean loggingEnabled, int kind) {
    }

    /** The image at uri as the downloader serves it; null when the bytes are not an image. */
    public Bitmap decode(DefaultProvider downloader, String uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = downloader.getStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
