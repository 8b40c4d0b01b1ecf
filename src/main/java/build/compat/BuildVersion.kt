package build.compat

import android.os.Build
import java.util.Locale

/**
 * Utility for checking build version.
 */
object BuildVersion {

    private fun registerFlags() {
        if (Build.VERSION.SDK_INT >= 30) {
            BuildFlags.register(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            BuildFlags.register(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            BuildFlags.register(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            BuildFlags.register(1000000)
        }
    }

    /**
     * Returns `true` if we are definitely at least Tiramisu.
     */
    fun isAtLeastTiramisu():
        Boolean {
        // SDK 33 and above is always Tiramisu, and below 32 never is, so only SDK 32 needs the
        // codename check.
        if (Build.VERSION.SDK_INT >= 33) {
            // Are we full Tiramisu or later?
            return true
        } else if (Build.VERSION.SDK_INT < 32) {
            return false
        }
        // Exclude all finalized builds since if they're not at least SDK 33, they're not
        // at least Tiramisu.
        val buildVersionCodename = Build.VERSION.CODENAME
        // A finalized "REL" build on SDK 32 is not Tiramisu. Other codenames compare by letters,
        // case-insensitive, so "Tiramisu" or any codename sorting after it counts.
        return ("REL" != buildVersionCodename &&
            buildVersionCodename.uppercase(Locale.ROOT).compareTo("TIRAMISU".uppercase(Locale.ROOT)) >= 0)
    }

    init {
        registerFlags()
    }
}
