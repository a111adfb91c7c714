package com.zalvovan.eu.lite_mote_ui;

import com.zalvovan.eu.HDReleaseActivity;

/** The discover list in plain form, for when the main lists fail to load. */
public class LiteModeActivity extends HDReleaseActivity {

    @Override
    protected String getTitleText() {
        return "Lite mode";
    }

    @Override
    protected String getPath() {
        return "discover/movie";
    }
}
