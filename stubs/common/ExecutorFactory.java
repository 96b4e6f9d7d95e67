// Stand-in for Universal Image Loader: makes the fixed thread pools that decode images.
package common;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory {
    /** Processing order: the newest task first. Any other value: first come, first served. */
    public static final int LIFO = 1;

    private ExecutorFactory() {
    }

    /** threadPoolSize daemon threads at threadPriority (a java.lang.Thread priority). */
    public static Executor createExecutor(int threadPoolSize, final int threadPriority, int order) {
        BlockingQueue<Runnable> queue = order == LIFO ? new LifoQueue() : new LinkedBlockingQueue<Runnable>();
        ThreadFactory threads = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable task) {
                Thread thread = new Thread(task, "uil-pool");
                // Threads are daemons and all named uil-pool; Universal Image Loader's default
                // thread factory makes non-daemon threads numbered per pool and thread.
                thread.setDaemon(true);
                thread.setPriority(threadPriority);
                return thread;
            }
        };
        return new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, queue, threads);
    }

    /** A queue whose new tasks go to the head. */
    private static final class LifoQueue extends LinkedBlockingDeque<Runnable> {
        @Override
        public boolean offer(Runnable task) {
            return offerFirst(task);
        }
    }
}
