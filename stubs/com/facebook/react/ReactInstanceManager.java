package com.facebook.react;

import android.app.Activity;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

/** Stand-in for React Native's ReactInstanceManager (React Native is not served here). */
public class ReactInstanceManager {
    private final ReactContext context = new ReactContext();
    private String lifecycleState = "BEFORE_CREATE";

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler handler) {
        lifecycleState = "RESUMED";
    }

    public void onHostPause(Activity activity) {
        lifecycleState = "BEFORE_RESUME";
    }

    public void onHostDestroy(Activity activity) {
        lifecycleState = "BEFORE_CREATE";
    }

    /**
     * Never null here; React Native gives null until its context is built.
     */
    public ReactContext getCurrentReactContext() {
        return context;
    }

    public String getLifecycleState() {
        return lifecycleState;
    }
}
