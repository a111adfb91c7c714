package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** Stand-in for Firebase Analytics (not served here): it logs each screen under the tag "FirebaseAnalytics". */
public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        Log.i("FirebaseAnalytics", "screen " + screenName);
    }
}
