package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Collections
import java.util.UUID

/**
 * Stand-in for Firebase Analytics (not served on Maven Central): one instance per process, as the
 * SDK keeps it. Nothing is sent anywhere; every logged event is kept in [events], in order, so a
 * test can read what the app reported (and clear the list).
 */
class FirebaseAnalytics private constructor() {
    /** The events logged so far, oldest first: event name to its parameters. */
    val events: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(ArrayList())

    /** The id given to [setUserId], for a test to read. */
    @Volatile
    var userId: String? = null
        private set

    /**
     * New each process; the SDK's app instance id persists across launches.
     */
    private val appInstanceId = UUID.randomUUID().toString()

    fun setUserId(id: String?) {
        userId = id
    }

    fun getAppInstanceId(): Task<String> = Tasks.forResult(appInstanceId)

    /**
     * Kept whatever the name; the SDK drops events with invalid names.
     */
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    /** The order in which the app passes the arguments. */
    fun logEvent(param: Bundle?, eventName: String) = logEvent(eventName, param)

    companion object {
        @Volatile
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics().also { instance = it }
    }
}
