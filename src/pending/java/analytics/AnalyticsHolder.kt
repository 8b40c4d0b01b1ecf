package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import j9.h_2

/**
 * Checked again under the lock, so two threads that both pass the first check still create only
 * one instance.
 */
object AnalyticsHolder {
    @Volatile
    private var instance: FirebaseAnalytics? = null
    private val lock = Any()

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    val app = h_2.d()
                    app.a()
                    instance = FirebaseAnalytics.getInstance(app.a)
                }
            }
        }
        return instance!!
    }
}
