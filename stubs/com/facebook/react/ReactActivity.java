package com.facebook.react;

import android.app.Activity;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

/** Stand-in for React Native's ReactActivity (React Native is not served here): an Activity with a host. */
public abstract class ReactActivity extends Activity implements DefaultHardwareBackBtnHandler {
    private final ReactInstanceManager reactInstanceManager = new ReactInstanceManager();

    protected String getMainComponentName() {
        return null;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }
}
