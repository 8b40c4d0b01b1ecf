/*
 * Lazily creates one FirebaseAnalytics for the default FirebaseApp and gives the same object to
 * every caller. All three accessors delegate to getAnalytics.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp

object AnalyticsHolder {
    @Volatile
    private var instance: FirebaseAnalytics? = null
    private val lock = Any()

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        // The unlocked check skips the lock once the instance is set. The second check inside the
        // lock stops two racing threads from both creating one.
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    val app = FirebaseApp.getInstance()
                    instance = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        return instance!!
    }

    /** The instance under the names the screens ask for it by. */
    @JvmStatic
    fun getInstance() = getAnalytics()

    @get:JvmName("analyticsInstance")
    val analytics: FirebaseAnalytics
        get() = getAnalytics()
}
