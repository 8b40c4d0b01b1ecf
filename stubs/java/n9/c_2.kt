/** Stand-in for Firebase's shrunk AnalyticsConnector (not served): a = log an event under an origin. */
package n9

import android.os.Bundle

interface c_2 {
    fun a(origin: String, name: String, params: Bundle)
}
