package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

/**
 * Stand-in for the Firebase Analytics KTX forms (not served): `Firebase.analytics` and
 * `logEvent(name) { param(..) }` on the FirebaseAnalytics stand-in.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

class ParametersBuilder {
    val bundle = Bundle()

    /**
     * Only Long values; the real builder also accepts String and Double.
     */
    fun param(key: String, value: Long) {
        bundle.putLong(key, value)
    }
}
