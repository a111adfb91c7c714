/*
 * Shows a horizontal progress dialog, stored in the activity's progressdialog field where the push
 * callback can reach it, then starts a DownloadApk on the pushed URL.
 */
package com.zalvovan.eu;

import android.app.ProgressDialog;

/** Downloads a pushed update with a progress dialog; ApkPushCallback installs it. */
class PushUpdateRunnable implements Runnable {
    final PushUpdateDialogListener owner;

    PushUpdateRunnable(PushUpdateDialogListener pushUpdateDialogListener) {
        this.owner = pushUpdateDialogListener;
    }

    public void run() {
        MainActivity activity = owner.activity;
        activity.progressdialog = new ProgressDialog(activity, R.style.ProgressDialog);
        activity.progressdialog.setTitle(R.string.download);
        activity.progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Not cancelable, so the back key cannot close it while the download runs.
        activity.progressdialog.setCancelable(false);
        activity.progressdialog.show();
        MainActivity.DownloadApk downloadApk = new MainActivity.DownloadApk();
        downloadApk.setOnDownloadApkPushCallback(new ApkPushCallback(this));
        downloadApk.execute(owner.url);
    }
}
