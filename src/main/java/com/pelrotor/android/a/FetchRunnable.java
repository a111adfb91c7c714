package com.pelrotor.android.a;

import android.content.Context;

import com.zalvovan.eu.commons.Utils;

import java.util.concurrent.SynchronousQueue;

/** Computes the app's key hash on the main thread and hands it to the thread waiting in KeyHashCache. */
final class FetchRunnable implements Runnable {
    private final Context context;
    private final SynchronousQueue<String> queue;

    FetchRunnable(Context context, SynchronousQueue<String> queue) {
        this.context = context;
        this.queue = queue;
    }

    @Override
    public void run() {
        try {
            queue.put(Utils.getKeyhash(context));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
