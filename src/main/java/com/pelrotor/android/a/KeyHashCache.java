/*
 * Caches one string for the whole process in a static field and hands it out through the single
 * Provider instance. Provider.get returns the cached value when it is set. Otherwise it posts work
 * to the main looper together with a SynchronousQueue, waits on that queue, and stores whatever
 * arrives as the new cached value. getKeyHash and setKeyHash read and write the same static field
 * directly.
 */
package com.pelrotor.android.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.SynchronousQueue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import a.a.b.b.h_2;

public final class KeyHashCache {
    private static String keyHash = null;
    public static final Provider PROVIDER = new Provider();
    private static final String TAG = PROVIDER.getClass().getSimpleName();

    public static final class Provider {

        private Provider() {
        }

        // Resolves the value on the main thread and blocks until it is handed over.
        @NotNull
        public final String get(@NotNull Context context) {
            h_2.b(context, "context");
            if (KeyHashCache.keyHash != null) {
                String str = KeyHashCache.keyHash;
                if (str == null) {
                    h_2.a();
                }
                return str;
            }
            // A SynchronousQueue has no capacity, so take() waits until some thread hands over a
            // value on this same queue.
            SynchronousQueue synchronousQueue = new SynchronousQueue();
            new Handler(Looper.getMainLooper()).post(new FetchRunnable(context, synchronousQueue));
            try {
                KeyHashCache.keyHash = (String) synchronousQueue.take();
            } catch (InterruptedException e) {
                throw Provider.<RuntimeException>sneakyThrow(e);
            }
            String str2 = KeyHashCache.keyHash;
            if (str2 == null) {
                h_2.a();
            }
            return str2;
        }

        /**
         * The unchecked cast to T, which the call site infers as RuntimeException, lets a checked
         * exception such as InterruptedException escape without a throws clause. The return type
         * only lets callers write throw in front of the call.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Nullable
    public static final String getKeyHash() {
        return keyHash;
    }

    public static final void setKeyHash(@Nullable String value) {
        keyHash = value;
    }

    public static final String getTag() {
        return TAG;
    }
}
