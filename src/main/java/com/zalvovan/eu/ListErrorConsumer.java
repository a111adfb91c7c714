package com.zalvovan.eu;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.functions.Consumer;

/** A list failed to load: offer another source on the main thread. */
class ListErrorConsumer implements Consumer<Throwable> {
    final MainActivity activity;

    ListErrorConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void accept(Throwable throwable) {
        new Handler(Looper.getMainLooper()).post(new ChangeSourceRunnable(this));
    }
}
