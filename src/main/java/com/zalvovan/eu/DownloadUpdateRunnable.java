package com.zalvovan.eu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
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
        MainActivity.cancelDownloadApk(this.owner.activity);
        MainActivity.setDownloadApk(this.owner.activity, new MainActivity.DownloadApk());
        MainActivity.getDownloadApk(this.owner.activity).setOnDownloadApkListener(new MainActivity.OnDownloadApkListener() {
            public void onDownloadApkStart() {
                MainActivity.setUpdateDialog(DownloadUpdateRunnable.this.owner.activity, new ProgressDialog(DownloadUpdateRunnable.this.owner.activity, R.style.ProgressDialog));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && MainActivity.getUpdateDialog(DownloadUpdateRunnable.this.owner.activity).getWindow() != null) {
                    MainActivity.getUpdateDialog(DownloadUpdateRunnable.this.owner.activity).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                MainActivity.getUpdateDialog(DownloadUpdateRunnable.this.owner.activity).setTitle(R.string.download);
                MainActivity.getUpdateDialog(DownloadUpdateRunnable.this.owner.activity).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                MainActivity.getUpdateDialog(DownloadUpdateRunnable.this.owner.activity).setCancelable(false);
                MainActivity.getUpdateDialog(DownloadUpdateRunnable.this.owner.activity).show();
            }

            public void onDownloadApkSuccess(File file) {
                if (!(MainActivity.getUpdateDialog(DownloadUpdateRunnable.this.owner.activity) == null || DownloadUpdateRunnable.this.owner.activity.isFinishing())) {
                    MainActivity.getUpdateDialog(DownloadUpdateRunnable.this.owner.activity).setProgress(100);
                    MainActivity.getUpdateDialog(DownloadUpdateRunnable.this.owner.activity).dismiss();
                }
                if (file != null) {
                    Intent install;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        install = new Intent("android.intent.action.INSTALL_PACKAGE");
                        install.setData(FileProvider.getUriForFile(DownloadUpdateRunnable.this.owner.activity.getApplicationContext(), "com.zalvovan.eu.fileprovider", file));
                        install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        install = new Intent("android.intent.action.VIEW");
                        install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    }
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DownloadUpdateRunnable.this.owner.activity.startActivity(install);
                    DownloadUpdateRunnable.this.owner.activity.finish();
                }
            }

            public void onDownloadApkUpdate(int progress) {
                if (MainActivity.getUpdateDialog(DownloadUpdateRunnable.this.owner.activity) != null) {
                    MainActivity.getUpdateDialog(DownloadUpdateRunnable.this.owner.activity).setProgress(progress);
                }
            }
        });
        MainActivity.getDownloadApk(this.owner.activity).execute(this.updateUrl);
    }
}
