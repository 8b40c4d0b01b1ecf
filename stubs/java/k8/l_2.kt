/** Stand-in for Crashlytics' shrunk analytics-event receiver (not served): q = one event's bundle. */
package k8

import android.os.Bundle

interface l_2 {
    fun q(bundle: Bundle)
}
