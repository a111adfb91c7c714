package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (not served here). Its "server" is the JSON object in the
 * file that the system property remote.config.file names; with none set, a fetch succeeds and
 * brings no new values.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        String file = System.getProperty("remote.config.file");
        if (file == null) {
            return Tasks.forResult(null);
        }
        try (Reader reader = new FileReader(file)) {
            JsonObject values = JsonParser.parseReader(reader).getAsJsonObject();
            fetched.clear();
            for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
                fetched.put(entry.getKey(), entry.getValue().getAsString());
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public boolean activateFetched() {
        active.clear();
        active.putAll(fetched);
        return !fetched.isEmpty();
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
