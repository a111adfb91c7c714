package com.facebook.react.bridge;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for React Native's ReactContext (React Native is not served here). There is no JS
 * engine: events emitted to the JS side are kept, as "name=data", where a caller can read them.
 */
public class ReactContext {
    private final List<String> emitted = new ArrayList<>();

    public <T> T getJSModule(Class<T> module) {
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (name, data) -> emitted.add(name + "=" + data);
        return module.cast(emitter);
    }

    public List<String> getEmitted() {
        return emitted;
    }
}
