package com.zalvovan.eu;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.functions.Consumer;

/** A list failed to load: offer another source on the main thread. */
class MainActivity$32 implements Consumer<Throwable> {
    final MainActivity this$0;

    MainActivity$32(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    public void accept(Throwable throwable) {
        new Handler(Looper.getMainLooper()).post(new ChangeSourceRunnable(this));
    }
}
