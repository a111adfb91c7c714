package com.zalvovan.eu;

import android.app.ProgressDialog;

/** Downloads a pushed update with a progress dialog; ApkPushCallback installs it. */
class MainActivity$30$1 implements Runnable {
    final MainActivity$30 this$1;

    MainActivity$30$1(MainActivity$30 mainActivity$30) {
        this.this$1 = mainActivity$30;
    }

    public void run() {
        MainActivity activity = this$1.this$0;
        activity.progressdialog = new ProgressDialog(activity, R.style.ProgressDialog);
        activity.progressdialog.setTitle(R.string.download);
        activity.progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        activity.progressdialog.setCancelable(false);
        activity.progressdialog.show();
        MainActivity.DownloadApk downloadApk = new MainActivity.DownloadApk();
        downloadApk.setOnDownloadApkPushCallback(new ApkPushCallback(this));
        downloadApk.execute(this$1.url);
    }
}
