/*
 * Wraps one private SharedPreferences file, cw_sdk_storage, behind a singleton tied to the
 * application context. put picks the typed editor call from the value's runtime type and applies
 * it, and the getters read a value back with a default.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * sdk的本地键值存储（SharedPreferences）。
 */
public class SdkStorage {

    private static final String NAME = "cw_sdk_storage";

    private static volatile SdkStorage instance;

    private final Context app;
    private final SharedPreferences prefs;

    private SdkStorage(Context app) {
        this.app = app;
        prefs = app.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application context; a new application (a new process) gets a new one.
     */
    public static synchronized SdkStorage getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Comparing the stored context keeps a different application context from reusing an
        // instance built on an older one.
        if (instance == null || instance.app != app) {
            instance = new SdkStorage(app);
        }
        return instance;
    }

    /**
     * Stores a Boolean, Integer, Long or Float as that type and anything else as its text; null
     * removes the key.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types are saved as text; for example, a Double 1.5 becomes "1.5" and must be
            // read with getString, because reading a key with a getter of another type throws
            // ClassCastException.
            editor.putString(key, String.valueOf(value));
        }
        // apply updates memory at once and writes the file in the background, so later reads see
        // the value without waiting.
        editor.apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
