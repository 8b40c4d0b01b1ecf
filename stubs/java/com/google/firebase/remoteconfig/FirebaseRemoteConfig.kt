package com.google.firebase.remoteconfig

import android.net.ConnectivityManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.IOException

/**
 * Stand-in for Firebase Remote Config (not served on Maven Central), one per FirebaseApp. Values
 * live in memory: [remoteValues] is what the console would hold (a test puts values there),
 * fetch() takes a copy of it and activate() makes that copy the active values. Without a network
 * fetch() fails, as the service's does, and activate() then takes in nothing new. getValue reads the
 * active values; a key that has none comes back with source [VALUE_SOURCE_STATIC] and an empty
 * value, so the app falls back to its own defaults. getInstance() throws IllegalStateException
 * before FirebaseApp.initializeApp, as the SDK does.
 */
class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {
    /** The values on the remote side; a test sets them, then fetch() and activate() take them in. */
    val remoteValues: MutableMap<String, String> = HashMap()

    private var fetched: Map<String, String>? = null

    @Volatile
    private var active: Map<String, String> = emptyMap()

    /**
     * The settings are ignored; the SDK applies them, such as the fetch timeout and the minimum
     * fetch interval.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /**
     * Copies the remote values on every call; the SDK serves cached values until the minimum fetch
     * interval, twelve hours by default, has passed.
     */
    @Synchronized
    fun fetch(): Task<Void> {
        @Suppress("DEPRECATION")
        val connected = app.applicationContext.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
        if (!connected) return Tasks.forException(IOException("The fetch could not reach the backend: no network"))
        fetched = HashMap(remoteValues)
        return Tasks.forResult(null)
    }

    /** True when the fetched values replaced different active ones. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        fetched = null
        val changed = values != active
        active = values
        return Tasks.forResult(changed)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue =
        active[key]?.let { Value(it, VALUE_SOURCE_REMOTE) } ?: Value("", VALUE_SOURCE_STATIC)

    private class Value(private val value: String, override val source: Int) : FirebaseRemoteConfigValue {
        override fun asString(): String = value

        override fun asLong(): Long = if (source == VALUE_SOURCE_STATIC) 0L else
            value.trim().toLongOrNull() ?: throw IllegalArgumentException("\"$value\" is not a Long")

        override fun asBoolean(): Boolean = when (value.trim().lowercase()) {
            "1", "true", "t", "yes", "y", "on" -> true
            "0", "false", "f", "no", "n", "off", "" -> false
            else -> throw IllegalArgumentException("\"$value\" is not a Boolean")
        }
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        /**
         * Never produced here, as no defaults can be set; the SDK gives this source for values set
         * through setDefaultsAsync.
         */
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            return instance?.takeIf { it.app === app } ?: FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}

/** One remote-config value and where it came from (a FirebaseRemoteConfig.VALUE_SOURCE_*). */
interface FirebaseRemoteConfigValue {
    val source: Int

    fun asString(): String

    fun asLong(): Long

    fun asBoolean(): Boolean
}

/** Stand-in for the fetch settings; the app builds it with the defaults only. */
class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun build() = FirebaseRemoteConfigSettings()
    }
}
