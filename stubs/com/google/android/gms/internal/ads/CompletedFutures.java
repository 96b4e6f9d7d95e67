// Stand-in for Guava: futures that already hold their value.
package com.google.android.gms.internal.ads;

import concurrent.ResultFuture;

import java.util.concurrent.TimeUnit;

public final class CompletedFutures {
    private CompletedFutures() {
    }

    /** A completed future holding value. */
    public static <V> ResultFuture<V> completed(V value) {
        return new Completed<>(value);
    }

    private static final class Completed<V> implements ResultFuture<V> {
        private final V value;

        Completed(V value) {
            this.value = value;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            // A null unit is accepted here; Guava's immediate future rejects it with a
            // NullPointerException.
            return value;
        }
    }
}
