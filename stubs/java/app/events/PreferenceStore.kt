/** Stand-in for the Facebook SDK's user-data preference store (private in facebook-core). */
package app.events

import android.content.Context
import android.content.SharedPreferences
import com.facebook.FacebookSdk
import java.util.concurrent.atomic.AtomicBoolean

object PreferenceStore {
    @JvmField
    val initialized = AtomicBoolean(false)

    lateinit var sharedPreferences: SharedPreferences

    fun initStore() {
        sharedPreferences = FacebookSdk.getApplicationContext()
            .getSharedPreferences("app.events.PreferenceStore", Context.MODE_PRIVATE)
        initialized.set(true)
    }
}
