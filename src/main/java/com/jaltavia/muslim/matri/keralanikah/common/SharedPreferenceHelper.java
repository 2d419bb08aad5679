/*
 * A thin wrapper over the app's default SharedPreferences. Each getter returns the given default
 * when the key is absent. Each setter writes a single value and commits it with apply.
 */
package com.jaltavia.muslim.matri.keralanikah.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's values in the default SharedPreferences.
 */
public class SharedPreferenceHelper {
    private final SharedPreferences preferences;

    public SharedPreferenceHelper(Context context) {
        // The default preferences object is shared across the app, so helpers created separately
        // read and write the same values.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background without
        // blocking the caller.
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
