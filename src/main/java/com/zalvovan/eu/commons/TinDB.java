/*
 * Stores and reads the app's string and boolean settings in a private SharedPreferences file named
 * "TinDB".
 */
package com.zalvovan.eu.commons;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings store, on SharedPreferences. */
public class TinDB {
    private final SharedPreferences preferences;

    public TinDB(Context context) {
        preferences = context.getSharedPreferences("TinDB", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // An absent key reads as "".
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() writes to disk in the background; the new value can be read back at once.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // An absent key reads as false.
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
