package com.zalvovan.eu;

import android.content.DialogInterface;

/** Accepts a pushed update: MainActivity$30$1 downloads it. */
class MainActivity$30 implements DialogInterface.OnClickListener {
    final MainActivity this$0;
    final String url;

    MainActivity$30(MainActivity mainActivity, String url) {
        this.this$0 = mainActivity;
        this.url = url;
    }

    public void onClick(DialogInterface dialog, int which) {
        new MainActivity$30$1(this).run();
    }
}
