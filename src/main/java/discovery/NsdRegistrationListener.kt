/*
 * Reacts to the outcome of a network service registration: it clears the entry under key in
 * NsdRegistry when registration fails or the system assigns a different name than the one
 * requested.
 */
package discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class NsdRegistrationListener(val serviceName: String, val key: String) :
    NsdManager.RegistrationListener {

    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        NsdRegistry.unregister(key)
    }

    /**
     * Unregistration callbacks do nothing, because NsdRegistry.unregister drops the entry itself.
     */
    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }

    override fun onServiceRegistered(info: NsdServiceInfo) {
        // Registered under another name than the one requested
        if (serviceName != info.serviceName) {
            NsdRegistry.unregister(key)
        }
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
    }
}
