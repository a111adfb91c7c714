/*
 * Completion handler for a Remote Config fetch: fetched values are activated only on success, and
 * displayWelcomeMessage runs either way, so a failed fetch leaves the previously active values in
 * use.
 */
package com.zalvovan.eu;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class RemoteConfigListener implements OnCompleteListener<Void> {
    final MainActivity activity;

    RemoteConfigListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            this.activity.mFirebaseRemoteConfig.activateFetched();
        }
        this.activity.displayWelcomeMessage();
    }
}
