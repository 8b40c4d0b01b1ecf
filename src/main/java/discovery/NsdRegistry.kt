/*
 * Keeps registration listeners by key and tears one down on request: it asks the system NsdManager
 * to unregister that listener, then forgets the key.
 */
package discovery

import android.content.Context
import android.net.nsd.NsdManager
import com.facebook.FacebookSdk

object NsdRegistry {
    val listeners = HashMap<String, NsdManager.RegistrationListener>()

    fun unregister(key: String) {
        // An unknown key does nothing, so a second call for the same key has no effect.
        listeners[key]?.also { listener ->
            val nsdManager =
                FacebookSdk.getApplicationContext().getSystemService(Context.NSD_SERVICE) as NsdManager
            try {
                nsdManager.unregisterService(listener)
            } catch (e: IllegalArgumentException) {
                // The listener is not registered with the system
            }
            // Removed even when the system rejected the listener, so no stale entry stays.
            listeners.remove(key)
        }
    }
}
