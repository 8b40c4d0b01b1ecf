package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

/**
 * Stand-in for Firebase Authentication (a sign-in service, not served): one per FirebaseApp. An
 * anonymous sign-in always succeeds locally with a new random uid, which later sign-ins keep, and
 * makes that user [currentUser]; nothing is sent anywhere. getInstance() throws
 * IllegalStateException before FirebaseApp.initializeApp, as the SDK does.
 */
class FirebaseAuth private constructor(private val app: FirebaseApp) {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    @Synchronized
    fun signInAnonymously(): Task<AuthResult> {
        val user = currentUser ?: FirebaseUser(UUID.randomUUID().toString()).also { currentUser = it }
        // The task is already complete when returned; the SDK's task completes only after the
        // backend answers.
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        @Volatile
        private var instance: FirebaseAuth? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseAuth {
            val app = FirebaseApp.getInstance()
            return instance?.takeIf { it.app === app } ?: FirebaseAuth(app).also { instance = it }
        }
    }
}

class FirebaseUser(private val uid: String) {
    fun getUid(): String = uid
}

/** What a sign-in hands back: the signed-in user. */
class AuthResult(val user: FirebaseUser)
