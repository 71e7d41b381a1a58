// Stand-in for the real Remote Config library: values from stubs/remote_config.properties.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

import stubs.StubSettings;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    /** The active values start as the file's (like a config activated on an earlier run). */
    private Map<String, String> active = load();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Each line key=value; {server} becomes StubSettings.serverUrl(). A missing file gives no values.
     * A system property rc.<key> replaces the file's value (as a console change would).
     */
    private static Map<String, String> load() {
        Map<String, String> values = new HashMap<>();
        File file = new File(StubSettings.stubsDir(), "remote_config.properties");
        if (file.exists()) {
            Properties properties = new Properties();
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("remote_config.properties not readable", e);
            }
            for (String key : properties.stringPropertyNames()) {
                values.put(key, System.getProperty("rc." + key, properties.getProperty(key))
                        .replace("{server}", StubSettings.serverUrl()));
            }
        }
        return values;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the file again; activate() makes these values the ones returned. */
    public synchronized Task<Void> fetch() {
        fetched = load();
        return Tasks.forResult(null);
    }

    /** true when fetched values were activated. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    /** "" for a key without a value, as in the real library. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        return value != null && TRUE.matcher(value).matches();
    }
}
