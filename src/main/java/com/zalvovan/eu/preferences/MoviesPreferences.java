package com.zalvovan.eu.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The key hash from remote config, the Trakt token and whether a TV show is open, kept on disk. */
public class MoviesPreferences {
    private static final MoviesPreferences INSTANCE = new MoviesPreferences();
    private SharedPreferences preferences;

    public static MoviesPreferences getInstance() {
        return INSTANCE;
    }

    /** BaseActivity calls this before any screen reads a value. */
    public static void init(Context context) {
        if (INSTANCE.preferences == null) {
            INSTANCE.preferences = context.getSharedPreferences("movies_preferences", Context.MODE_PRIVATE);
        }
    }

    public String getKeyHash() {
        return preferences.getString("key_hash", "");
    }

    public void setKeyHash(String keyHash) {
        preferences.edit().putString("key_hash", keyHash).apply();
    }

    public String getTrakToken() {
        return preferences.getString("trakt_token", "");
    }

    public void setTrakToken(String token) {
        preferences.edit().putString("trakt_token", token).apply();
    }

    public int isTvshows() {
        return preferences.getInt("is_tvshows", 0);
    }

    public void setTvshows(int tvshows) {
        preferences.edit().putInt("is_tvshows", tvshows).apply();
    }
}
