// Stand-in for Glide: the shared loader that owns the decode threads and the main-thread handler.
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class b {
    private static b instance;

    /** Decodes requests off the main thread. */
    public final Executor c;
    /** Hands decoded images to the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    private b() {
        c = Executors.newFixedThreadPool(2, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable task) {
                Thread thread = new Thread(task, "glide-decode");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    /** A request manager for context, backed by the shared loader. */
    public static o_2 d(Context context) {
        synchronized (b.class) {
            if (instance == null) {
                instance = new b();
            }
        }
        return new o_2(instance, context);
    }
}
