/*
 * Must run before any AppPrefs read or write, because it is what calls AppPrefs.init.
 */
package startup

import android.content.Context
import prefs.AppPrefs

/** Opens what the app reads statically from its first screen on: the preferences store. */
object SdkInitializer {
    fun init(context: Context) {
        AppPrefs.init(context)
    }
}
