/*
 * Receives download progress and completion for an APK pushed as an update, mirroring progress on
 * the activity's progress dialog reached through the owner chain, then handing the finished file
 * to the system installer and closing the activity.
 */
package com.zalvovan.eu;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class ApkPushCallback implements MainActivity.OnDownloadApkPushCallback {
    final PushUpdateRunnable owner;

    ApkPushCallback(PushUpdateRunnable pushUpdateRunnable) {
        this.owner = pushUpdateRunnable;
    }

    public void downloadApkProgress(int progress) {
        owner.owner.activity.progressdialog.setProgress(progress);
    }

    public void downloadApkPushSuccess(File file) {
        owner.owner.activity.progressdialog.setProgress(100);
        owner.owner.activity.progressdialog.dismiss();
        // A null file only closes the dialog; the activity stays open.
        if (file != null) {
            Intent install = new Intent("android.intent.action.VIEW");
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.owner.activity.startActivity(install);
            owner.owner.activity.finish();
        }
    }
}
