package com.jaltavia.muslim.matri.keralanikah.utility;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * App-wide helpers: activities kept under a key so other components can close them, and the
 * cache cleanup.
 */
public class Util {
    private static final Map<String, Activity> activities = new HashMap<>();

    public static void addActivities(String key, Activity activity) {
        activities.put(key, activity);
    }

    /**
     * Finishes the activity kept under the key, if any.
     */
    public static void removeActivity(String key) {
        Activity activity = activities.remove(key);
        if (activity != null) activity.finish();
    }

    /**
     * Deletes the files in the app's cache folder.
     */
    public static void clearCachedata(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
