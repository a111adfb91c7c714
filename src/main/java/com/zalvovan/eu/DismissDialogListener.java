/*
 * Click handler that only closes the dialog it belongs to; the stored activity and the clicked
 * button index are not used.
 */
package com.zalvovan.eu;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DismissDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
