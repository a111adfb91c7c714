package com.amnix.adblockwebview.ui;

import android.content.Context;

/** Stand-in for the ad-block web view library (not served here): it only keeps the link callback. */
public class AdBlocksWebViewActivity {
    private static a_2 callback;

    public static void a(Context context, a_2 linkCallback) {
        callback = linkCallback;
    }

    public static a_2 getCallback() {
        return callback;
    }
}
