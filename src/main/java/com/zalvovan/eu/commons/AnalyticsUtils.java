/*
 * Reports the given screen name to Firebase Analytics as the activity's current screen, passing no
 * class override.
 */
package com.zalvovan.eu.commons;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsUtils {

    public static void sendScreen(Activity activity, String screenName) {
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, null);
    }
}
