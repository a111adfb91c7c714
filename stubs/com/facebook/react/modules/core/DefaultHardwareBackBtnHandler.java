package com.facebook.react.modules.core;

/** Stand-in for React Native's back-button handler (React Native is not served here). */
public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
