/** Stand-in for play-services-base's shrunk ListenerHolder.Notifier (play-services-base is not on Maven Central). */
package com.google.android.gms.common.api.internal

interface n_2 {
    fun notifyListener(obj: Any?)
    fun onNotifyListenerFailed()
}
