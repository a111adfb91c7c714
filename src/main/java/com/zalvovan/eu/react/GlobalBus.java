package com.zalvovan.eu.react;

import org.greenrobot.eventbus.EventBus;

/** The one event bus that screens post to and MainActivityVer2 listens on. */
public class GlobalBus {
    private static final EventBus BUS = EventBus.getDefault();

    public static EventBus getBus() {
        return BUS;
    }
}
