package com.google.firebase

import android.content.Context

/**
 * Stand-in for Firebase's FirebaseApp (firebase-common is not served on Maven Central): it holds the
 * application context that the other Firebase stand-ins work in. As in the SDK, getInstance()
 * throws IllegalStateException until initializeApp has run; a new application context (each
 * Robolectric test makes one) gets a new app, so the per-app stand-ins start empty.
 */
class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile
        private var defaultApp: FirebaseApp? = null

        /**
         * Never null here, unlike the SDK without resource options, which also keeps its first app
         * for any context.
         */
        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): FirebaseApp? {
            val appContext = context.applicationContext ?: context
            defaultApp?.takeIf { it.applicationContext === appContext }?.let { return it }
            return FirebaseApp(appContext).also { defaultApp = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            defaultApp ?: throw IllegalStateException("FirebaseApp.initializeApp(Context) has not run in this process")
    }
}
