/*
 * Dialog click handler that switches the app to LiteModeActivity, whichever button was pressed.
 */
package com.zalvovan.eu;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalvovan.eu.lite_mote_ui.LiteModeActivity;

class LiteModeDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    LiteModeDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity.getApplicationContext(), LiteModeActivity.class);
        activity.startActivity(intent);
        // Finishing the current activity keeps the back button from returning to it.
        activity.finish();
    }
}
