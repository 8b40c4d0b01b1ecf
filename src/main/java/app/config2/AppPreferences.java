/*
 * Static pass-through that lets Java code read and write boolean preferences through AppPrefs; it
 * holds no state and adds no default or check of its own.
 */
package app.config2;

import prefs.AppPrefs;

/**
 * The graph's Room module. It holds no state: ModuleFactory builds the database and its DAOs.
 */
public final class AppPreferences {

    /** The debug subscription switch of the billing screens reads and writes the app's preferences through these. */
    public static boolean getBoolean(String key) {
        return AppPrefs.getBoolean(key);
    }

    public static void putBoolean(String key, boolean value) {
        AppPrefs.putBoolean(key, value);
    }
}
