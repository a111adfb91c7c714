package com.zalvovan.eu;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class ApkPushCallback implements MainActivity.OnDownloadApkPushCallback {
    final MainActivity$30$1 owner;

    ApkPushCallback(MainActivity$30$1 mainActivity$30$1) {
        this.owner = mainActivity$30$1;
    }

    public void downloadApkProgress(int progress) {
        owner.this$1.this$0.progressdialog.setProgress(progress);
    }

    public void downloadApkPushSuccess(File file) {
        owner.this$1.this$0.progressdialog.setProgress(100);
        owner.this$1.this$0.progressdialog.dismiss();
        if (file != null) {
            Intent install = new Intent("android.intent.action.VIEW");
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            install.setFlags(268435456);
            owner.this$1.this$0.startActivity(install);
            owner.this$1.this$0.finish();
        }
    }
}
