package com.zalvovan.eu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

class DownloadUpdateRunnable implements Runnable {
    final RemoteConfigListener owner;
    String updateUrl;

    DownloadUpdateRunnable(RemoteConfigListener remoteConfigListener) {
        this.owner = remoteConfigListener;
    }

    public void run() {
        MainActivity.access$1200(this.owner.activity);
        MainActivity.access$1302(this.owner.activity, new MainActivity.DownloadApk());
        MainActivity.access$1300(this.owner.activity).setOnDownloadApkListener(new MainActivity.OnDownloadApkListener() {
            public void onDownloadApkStart() {
                MainActivity.access$1402(DownloadUpdateRunnable.this.owner.activity, new ProgressDialog(DownloadUpdateRunnable.this.owner.activity, R.style.ProgressDialog));
                if (Build.VERSION.SDK_INT < 21 && MainActivity.access$1400(DownloadUpdateRunnable.this.owner.activity).getWindow() != null) {
                    MainActivity.access$1400(DownloadUpdateRunnable.this.owner.activity).getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                MainActivity.access$1400(DownloadUpdateRunnable.this.owner.activity).setTitle(R.string.download);
                MainActivity.access$1400(DownloadUpdateRunnable.this.owner.activity).setProgressStyle(1);
                MainActivity.access$1400(DownloadUpdateRunnable.this.owner.activity).setCancelable(false);
                MainActivity.access$1400(DownloadUpdateRunnable.this.owner.activity).show();
            }

            public void onDownloadApkSuccess(File file) {
                if (!(MainActivity.access$1400(DownloadUpdateRunnable.this.owner.activity) == null || DownloadUpdateRunnable.this.owner.activity.isFinishing())) {
                    MainActivity.access$1400(DownloadUpdateRunnable.this.owner.activity).setProgress(100);
                    MainActivity.access$1400(DownloadUpdateRunnable.this.owner.activity).dismiss();
                }
                if (file != null) {
                    Intent install;
                    if (Build.VERSION.SDK_INT >= 24) {
                        install = new Intent("android.intent.action.INSTALL_PACKAGE");
                        install.setData(FileProvider.getUriForFile(DownloadUpdateRunnable.this.owner.activity.getApplicationContext(), "com.zalvovan.eu.fileprovider", file));
                        install.setFlags(1);
                    } else {
                        install = new Intent("android.intent.action.VIEW");
                        install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    }
                    install.addFlags(268435456);
                    DownloadUpdateRunnable.this.owner.activity.startActivity(install);
                    DownloadUpdateRunnable.this.owner.activity.finish();
                }
            }

            public void onDownloadApkUpdate(int progress) {
                if (MainActivity.access$1400(DownloadUpdateRunnable.this.owner.activity) != null) {
                    MainActivity.access$1400(DownloadUpdateRunnable.this.owner.activity).setProgress(progress);
                }
            }
        });
        MainActivity.access$1300(this.owner.activity).execute(new String[]{this.updateUrl});
    }
}
