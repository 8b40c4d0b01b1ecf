/*
 * Wraps one private SharedPreferences file in static typed getters and setters, so Kotlin and Java
 * call it the same way.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import app.config2.AppPreferences

/**
 * The app's one preferences store. The code reads it under several names (dd., storage.,
 * preferences., app.prefs.AppPrefs, prefs.Preferences); all of them are this object. [init] opens
 * the file at start, before the first activity; callers that need SharedPreferences itself
 * (edit(), getInt, getStringSet) use [sharedPreferences].
 */
object AppPrefs {
    /** The store as the billing screens' Java code names it. */
    @JvmField
    val preferences = AppPreferences()

    /**
     * Any accessor used before init throws, since this lateinit property has no value until init
     * runs, and only init can assign it.
     */
    @JvmStatic
    lateinit var sharedPreferences: SharedPreferences
        private set

    @JvmStatic
    fun init(context: Context) {
        // Every call opens the same app_prefs file, so calling init again yields that file's
        // preferences again.
        sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun contains(key: String): Boolean = sharedPreferences.contains(key)

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, defaultValue: String? = null): String? = sharedPreferences.getString(key, defaultValue)

    /**
     * Writes go through apply(), which updates memory at once and writes to disk in the
     * background; a null value removes the key.
     */
    @JvmStatic
    fun putString(key: String, value: String?) = sharedPreferences.edit().putString(key, value).apply()

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = 0L): Long = sharedPreferences.getLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) = sharedPreferences.edit().putLong(key, value).apply()

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    /** The main selfie's file, the key that Home, TakePhotoshoot and the paywalls read. */
    @JvmStatic
    fun getUserPhotoPath(): String? = getString("MAIN_USER_PHOTO_PATH")

    /**
     * The path is stored under the same key that getUserPhotoPath reads, and that getter returns
     * null until this has been called.
     */
    @JvmStatic
    fun setUserPhotoPath(path: String) = putString("MAIN_USER_PHOTO_PATH", path)
}
