/*
 * Keeps the activity and the pushed update URL, which PushUpdateRunnable reads through this
 * listener when download is pressed.
 */
package com.zalvovan.eu;

import android.content.DialogInterface;

/** Accepts a pushed update: PushUpdateRunnable downloads it. */
class PushUpdateDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final String url;

    PushUpdateDialogListener(MainActivity mainActivity, String url) {
        this.activity = mainActivity;
        this.url = url;
    }

    public void onClick(DialogInterface dialog, int which) {
        new PushUpdateRunnable(this).run();
    }
}
