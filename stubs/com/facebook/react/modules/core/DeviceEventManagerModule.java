package com.facebook.react.modules.core;

/** Stand-in for React Native's device event module (React Native is not served here). */
public class DeviceEventManagerModule {

    /** The JS side's event emitter; ReactContext hands out one that keeps what is emitted. */
    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }
}
