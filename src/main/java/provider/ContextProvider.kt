/*
 * instance stays null until it is set, so readers must handle its absence.
 */
package provider

import android.content.Context

/**
 * Holds the application context, set once at start.
 */
class ContextProvider(val context: Context) {
    companion object {
        @JvmStatic
        var instance: ContextProvider? = null
    }
}
