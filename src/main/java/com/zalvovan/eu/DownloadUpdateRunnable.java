/*
 * Starts an app-update download and drives its UI: any running download is cancelled, a fresh
 * downloader is stored on the activity, and its listener shows a progress dialog on start, updates
 * it as progress arrives, and on success launches the package installer and finishes the activity.
 * The dialog and downloader are kept on the activity and reached through its static accessors, so
 * the listener and the activity share them.
 */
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
    /**
     * Download address passed to execute; it has to be assigned before run is called, otherwise
     * null is handed to the downloader.
     */
    String updateUrl;

    DownloadUpdateRunnable(RemoteConfigListener remoteConfigListener) {
        this.owner = remoteConfigListener;
    }

    public void run() {
        // Cancelling first keeps two downloads from writing progress into the same dialog.
        MainActivity.cancelDownloadApk(this.owner.activity);
        MainActivity.setDownloadApk(this.owner.activity, new MainActivity.DownloadApk());
        MainActivity.getDownloadApk(this.owner.activity).setOnDownloadApkListener(new MainActivity.OnDownloadApkListener() {
            public void onDownloadApkStart() {
                MainActivity.setUpdateDialog(owner.activity, new ProgressDialog(owner.activity, R.style.ProgressDialog));
                // On releases before Lollipop the dialog window gets a transparent background.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && MainActivity.getUpdateDialog(owner.activity).getWindow() != null) {
                    MainActivity.getUpdateDialog(owner.activity).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                MainActivity.getUpdateDialog(owner.activity).setTitle(R.string.download);
                MainActivity.getUpdateDialog(owner.activity).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                MainActivity.getUpdateDialog(owner.activity).setCancelable(false);
                MainActivity.getUpdateDialog(owner.activity).show();
            }

            public void onDownloadApkSuccess(File file) {
                // Only touches the dialog while it exists and the activity is not finishing.
                if (!(MainActivity.getUpdateDialog(owner.activity) == null || owner.activity.isFinishing())) {
                    MainActivity.getUpdateDialog(owner.activity).setProgress(100);
                    MainActivity.getUpdateDialog(owner.activity).dismiss();
                }
                if (file != null) {
                    Intent install;
                    // From Android N a file URI given to another app is rejected, so a
                    // FileProvider content URI with read permission is used instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        install = new Intent("android.intent.action.INSTALL_PACKAGE");
                        install.setData(FileProvider.getUriForFile(owner.activity.getApplicationContext(), "com.zalvovan.eu.fileprovider", file));
                        install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        install = new Intent("android.intent.action.VIEW");
                        install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    }
                    // addFlags, unlike setFlags, keeps the read-permission grant set on the N
                    // branch.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    owner.activity.startActivity(install);
                    owner.activity.finish();
                }
            }

            public void onDownloadApkUpdate(int progress) {
                if (MainActivity.getUpdateDialog(owner.activity) != null) {
                    MainActivity.getUpdateDialog(owner.activity).setProgress(progress);
                }
            }
        });
        MainActivity.getDownloadApk(this.owner.activity).execute(this.updateUrl);
    }
}
