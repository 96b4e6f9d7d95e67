// Stand-in for Universal Image Loader: how one image is shown (placeholders, caching, decoding, displayer).
package imageloader;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import components.DefaultComponent;
import scaling.ImageScaleType;

public class DisplayOptions {
    /** Shown while the image loads (0: none). */
    public int loadingImageRes;
    /** Shown when the uri is empty. */
    public int emptyUriImageRes;
    /** Shown when the image cannot be decoded. */
    public int failImageRes;
    public Drawable loadingDrawable;
    public Drawable emptyUriDrawable;
    public Drawable failDrawable;
    /**
     * resetViewBeforeLoading, cacheOnDisk, delayBeforeLoading, considerExifParams, syncLoading and
     * handler are ignored by this engine and decoder, while Universal Image Loader acts on each.
     */
    public boolean resetViewBeforeLoading;
    /** True: decoded images go to, and are looked up in, the configuration's memory cache. */
    public boolean cacheInMemory;
    public boolean cacheOnDisk;
    public ImageScaleType scaleType;
    /** Passed to the decoder. */
    public BitmapFactory.Options decodingOptions;
    public int delayBeforeLoading;
    public boolean considerExifParams;
    public Object extraForDownloader;
    /** Puts the decoded bitmap into the view (a DefaultComponent(13)). */
    public DefaultComponent displayer;
    public Handler handler;
    public boolean syncLoading;
}
