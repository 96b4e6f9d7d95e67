// Stand-in for Glide: the shared loader that owns the decode threads and the main-thread handler.
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class GlideLoader {
    private static GlideLoader instance;

    /** Decodes requests off the main thread. */
    public final Executor decodeExecutor;
    /** Hands decoded images to the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    private GlideLoader() {
        decodeExecutor = Executors.newFixedThreadPool(2, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable task) {
                Thread thread = new Thread(task, "glide-decode");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    /** A request manager for context, backed by the shared loader. */
    public static ContextRequests with(Context context) {
        synchronized (GlideLoader.class) {
            if (instance == null) {
                instance = new GlideLoader();
            }
        }
        // Returns a new manager on every call, tied to no lifecycle, where Glide hands back one
        // per activity, fragment or application.
        return new ContextRequests(instance, context);
    }
}
