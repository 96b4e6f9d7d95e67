// Stand-in for Glide: a request for one image file, decoded off the main thread and shown in a view target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.request.LoadOptions;
import com.bumptech.glide.request.target.ImageTarget;

public class ImageRequest extends LoadOptions {
    /** The shared loader. */
    public final GlideLoader loader;
    public final ContextRequests requestManager;
    /** What the target shows: Bitmap or a Drawable type. */
    public final Class transcodeClass;
    public final Context context;
    /** The file path to load. */
    public String model;

    public ImageRequest(GlideLoader loader, ContextRequests requestManager, Class transcodeClass, Context context) {
        this.loader = loader;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public ImageRequest load(String path) {
        this.model = path;
        return this;
    }

    /**
     * Loads the file into target (main thread only; the caller has checked with
     * ThreadCheck.assertMainThread()). Once the view has its size, the file is decoded on the
     * loader's threads, sampled and transformed to that size by options, and the result is shown
     * on the main thread; a file that does not decode leaves the view as it is.
     */
    public void into(final ImageTarget target, final LoadOptions options) {
        final String path = model;
        Runnable start = new Runnable() {
            @Override
            public void run() {
                final int width = target.view.getWidth();
                final int height = target.view.getHeight();
                // Every call decodes anew with no cache, and an earlier request on the same view
                // is not cancelled, unlike Glide, which clears a target's previous request first.
                loader.decodeExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = decode(path, options, width, height);
                        if (bitmap != null) {
                            loader.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    target.show(bitmap);
                                }
                            });
                        }
                    }
                });
            }
        };
        if (target.view.getWidth() > 0 && target.view.getHeight() > 0) {
            start.run();
        } else {
            // Runs once the view is attached and laid out.
            target.view.post(start);
        }
    }

    /** A size of 0 (view not measured) decodes the whole image untransformed. */
    private static Bitmap decode(String path, LoadOptions options, int width, int height) {
        boolean sized = width > 0 && height > 0;
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        if (sized && options.strategy != null) {
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, decodeOptions);
            decodeOptions.inJustDecodeBounds = false;
            if (decodeOptions.outWidth > 0 && decodeOptions.outHeight > 0) {
                decodeOptions.inSampleSize = options.strategy.sampleSize(decodeOptions.outWidth, decodeOptions.outHeight, width, height);
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
        if (bitmap != null && sized && options.transformation != null) {
            bitmap = options.transformation.transform(bitmap, width, height);
        }
        return bitmap;
    }
}
