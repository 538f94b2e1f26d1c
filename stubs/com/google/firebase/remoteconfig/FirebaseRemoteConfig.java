// Stand-in for Firebase Remote Config (not served here): fetchAndActivate() activates the server's
// values, the flat JSON object (key -> string, number, boolean, or a JSON value) in
// remote-config-values.json beside this file, each overridden by the same key of the file named by
// the system property "stubs.remoteconfig.file", read on each fetch. Keys that neither holds fall
// back to the defaults the app sets, then to "", 0 and false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class FirebaseRemoteConfig {

    private static final String FILE_PROPERTY = "stubs.remoteconfig.file";
    private static final String SERVER_VALUES = "remote-config-values.json";
    private static final String DEFAULT_STRING = "";
    private static final long DEFAULT_LONG = 0L;
    private static final boolean DEFAULT_BOOLEAN = false;
    private static final Set<String> TRUE_WORDS = Set.of("1", "true", "t", "yes", "y", "on");
    private static final Set<String> FALSE_WORDS = Set.of("0", "false", "f", "no", "n", "off", "");

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the defaults; each value is kept as its string form, as the real SDK does. */
    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (this) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                if (entry.getValue() != null) {
                    defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /**
     * Reads the server's values and the run's file, and makes them the active ones. The result is true when the
     * active values changed; a file that cannot be read or parsed fails the task and leaves the
     * active values as they were.
     */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        try {
            fetched = readValues(FirebaseRemoteConfig.class.getResourceAsStream(SERVER_VALUES), SERVER_VALUES);
            fetched.putAll(readRunValues());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            boolean changed = !fetched.equals(active);
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value != null) {
            return value;
        }
        value = defaults.get(key);
        return value != null ? value : DEFAULT_STRING;
    }

    public synchronized long getLong(String key) {
        Long value = parseLong(active.get(key));
        if (value != null) {
            return value;
        }
        value = parseLong(defaults.get(key));
        return value != null ? value : DEFAULT_LONG;
    }

    public synchronized boolean getBoolean(String key) {
        Boolean value = parseBoolean(active.get(key));
        if (value != null) {
            return value;
        }
        value = parseBoolean(defaults.get(key));
        return value != null ? value : DEFAULT_BOOLEAN;
    }

    private static Long parseLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean parseBoolean(String value) {
        if (value == null) {
            return null;
        }
        String word = value.trim().toLowerCase(Locale.ROOT);
        if (TRUE_WORDS.contains(word)) {
            return true;
        }
        if (FALSE_WORDS.contains(word)) {
            return false;
        }
        return null;
    }

    /** Values from the run's JSON file; empty when no file is named or the file is absent. */
    private static Map<String, String> readRunValues() throws Exception {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty() || !new File(path).isFile()) {
            return new HashMap<>();
        }
        return readValues(Files.newInputStream(new File(path).toPath()), path);
    }

    /** The flat JSON object of key -> value in [input], named [path] in errors. */
    private static Map<String, String> readValues(InputStream input, String path) throws Exception {
        Map<String, String> values = new HashMap<>();
        String text;
        try (InputStream in = input) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonElement root = JsonParser.parseString(text);
        if (!root.isJsonObject()) {
            throw new IllegalArgumentException(path + ": expected a JSON object of key -> value");
        }
        JsonObject object = root.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement element = entry.getValue();
            if (element.isJsonNull()) {
                continue;
            }
            if (element.isJsonPrimitive()) {
                JsonPrimitive primitive = element.getAsJsonPrimitive();
                values.put(entry.getKey(), primitive.getAsString());
            } else {
                // A nested object or array stands for a JSON-valued parameter: kept as its text.
                values.put(entry.getKey(), element.toString());
            }
        }
        return values;
    }
}
