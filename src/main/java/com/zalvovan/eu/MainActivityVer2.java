/*
 * Hosts the React component named AndroidWorkSpace, forwarding activity lifecycle events to the
 * React instance manager and relaying event-bus messages to JavaScript as device events. It
 * registers on the global bus in onCreate and unregisters in onDestroy, and on every resume copies
 * the launching intent's extras into public static fields shared with the rest of the app.
 */
package com.zalvovan.eu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.react.ReactActivity;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.zalvovan.eu.react.Events;
import com.zalvovan.eu.react.GlobalBus;

import org.greenrobot.eventbus.Subscribe;

public class MainActivityVer2 extends ReactActivity {
    /**
     * These static fields hold the latest intent extras; each resume overwrites them, and a field
     * becomes null when its extra is missing.
     */
    public static String content;
    public static String id;
    public static String title;
    public static String type;
    public static String type_data;
    public static String url;
    public static String year;
    private TextView tvVersion;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        tvVersion = findViewById(R.id.tvVersion);
        tvVersion.setText(getResources().getString(R.string.app_name) + ". v1.1.3v");
        // The version label is filled in but hidden.
        tvVersion.setVisibility(View.GONE);
        GlobalBus.getBus().register(this);
    }

    protected void onDestroy() {
        super.onDestroy();
        if (getReactInstanceManager() != null) {
            getReactInstanceManager().onHostDestroy(this);
        }
        // Unregistering pairs with the registration in onCreate so the bus stops delivering to a
        // destroyed activity.
        GlobalBus.getBus().unregister(this);
    }

    protected void onPause() {
        super.onPause();
        if (getReactInstanceManager() != null) {
            getReactInstanceManager().onHostPause(this);
        }
    }

    protected void onResume() {
        super.onResume();
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            content = getIntent().getStringExtra("content");
            url = getIntent().getStringExtra("url");
            type = getIntent().getStringExtra("type");
            id = getIntent().getStringExtra("id");
            year = getIntent().getStringExtra("year");
            type_data = getIntent().getStringExtra("type_data");
        }
        if (getReactInstanceManager() != null) {
            getReactInstanceManager().onHostResume(this, this);
        }
    }

    @Subscribe
    public void getMessage(Events.ActivityActivityMessage activityMessage) {
        // The marker is cut from the front of the message: 14 and 15 are the lengths of the two
        // markers, so "awesome_cancel42" emits "42" on the awesome_cancel event.
        if (activityMessage.getMessage().contains("awesome_cancel")) {
            getReactInstanceManager().getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("awesome_cancel", activityMessage.getMessage().substring(14));
        } else if (activityMessage.getMessage().contains("awesome_getlink")) {
            getReactInstanceManager().getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("awesome_getlink", activityMessage.getMessage().substring(15));
        }
    }

    protected String getMainComponentName() {
        return "AndroidWorkSpace";
    }
}
