// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served by Maven Central/Google
// Maven): the members the app calls. Defaults come from a map or an XML resource of <entry><key/><value/></entry> items;
// fetch() reads a JSON object of string values (flat, or under "entries") from the URL in the system property "firebase.remoteconfig.url"
// (the local stub server) and activate() makes the fetched values current.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import org.json.JSONObject;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0d;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig sInstance;
    private static Context sContext;

    private final Map<String, String> mDefaults = new HashMap<>();
    private final Map<String, String> mActive = new HashMap<>();
    private Map<String, String> mFetched;
    private FirebaseRemoteConfigSettings mSettings = new FirebaseRemoteConfigSettings.Builder().build();

    /** The context the XML defaults are read with (the app's FirebaseApp context in the real SDK). */
    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The context set above, else the running app's, as the real SDK takes it from the FirebaseApp of the app. */
    private static Context context() {
        if (sContext == null) {
            try {
                sContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return sContext;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig();
        }
        return sInstance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        mSettings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        mDefaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            if (entry.getValue() != null) mDefaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, Object> defaults = new HashMap<>();
        Context context = context();
        if (context != null) {
            try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
                String tag = null, key = null, value = null;
                for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlResourceParser.START_TAG) {
                        tag = parser.getName();
                    } else if (event == XmlResourceParser.TEXT) {
                        if ("key".equals(tag)) key = parser.getText();
                        else if ("value".equals(tag)) value = parser.getText();
                    } else if (event == XmlResourceParser.END_TAG) {
                        if ("entry".equals(parser.getName()) && key != null) {
                            defaults.put(key, value == null ? "" : value);
                            key = null;
                            value = null;
                        }
                        tag = null;
                    }
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        return setDefaultsAsync(defaults);
    }

    public Task<Void> fetch() {
        return fetch(mSettings.getMinimumFetchIntervalInSeconds());
    }

    /**
     * The interval argument is ignored, and so is the settings' interval passed in by fetch(), so
     * every call goes to the server; the SDK skips the network while its last successful fetch is
     * younger than the interval.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        String url = System.getProperty("firebase.remoteconfig.url");
        if (url == null) {
            return Tasks.forException(new IllegalStateException("No remote config server set"));
        }
        return Tasks.call(Executors.newSingleThreadExecutor(), () -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                JSONObject json = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
                // The REST template answer nests the values under "entries".
                if (json.optJSONObject("entries") != null) json = json.getJSONObject("entries");
                Map<String, String> values = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, json.getString(key));
                }
                synchronized (FirebaseRemoteConfig.this) {
                    mFetched = values;
                }
            } finally {
                connection.disconnect();
            }
            return null;
        });
    }

    /**
     * Any fetched set counts as new here, even one equal to the active values; the SDK's activate
     * gives false when the fetched config is not newer than the active one.
     */
    public synchronized Task<Boolean> activate() {
        if (mFetched == null) return Tasks.forResult(false);
        mActive.clear();
        mActive.putAll(mFetched);
        mFetched = null;
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(ignored -> activate());
    }

    public synchronized Task<Void> reset() {
        mActive.clear();
        mDefaults.clear();
        mFetched = null;
        return Tasks.forResult(null);
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        if (mActive.containsKey(key)) return new FirebaseRemoteConfigValue(mActive.get(key), VALUE_SOURCE_REMOTE);
        if (mDefaults.containsKey(key)) return new FirebaseRemoteConfigValue(mDefaults.get(key), VALUE_SOURCE_DEFAULT);
        return new FirebaseRemoteConfigValue(null, VALUE_SOURCE_STATIC);
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Set<String> keys = new HashSet<>(mDefaults.keySet());
        keys.addAll(mActive.keySet());
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String key : keys) all.put(key, getValue(key));
        return all;
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    /**
     * An active value that doesn't parse gives false straight away here; the SDK's getBoolean then
     * tries the default value before falling back to false.
     */
    public boolean getBoolean(String key) {
        try {
            return getValue(key).asBoolean();
        } catch (IllegalArgumentException e) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
    }

    /**
     * As with getBoolean, a bad active value here never falls through to the default value.
     */
    public long getLong(String key) {
        try {
            return getValue(key).asLong();
        } catch (IllegalArgumentException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public double getDouble(String key) {
        try {
            return getValue(key).asDouble();
        } catch (IllegalArgumentException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }
}
