/*
 * Holds the navigation arguments for the photo-import dialog and rebuilds them from a Bundle.
 * fromBundle starts from the same defaults as the constructor and overwrites only the keys the
 * bundle contains, so a missing key leaves the value the constructor would have given.
 */
package app.ui.dialog

import android.os.Bundle

import androidx.navigation.NavArgs

data class ImportPhotosDialogArgs(
    val isPremiumStyle: Boolean= true,
    val userPhotosList: Array<String>? = null,
    val previousScreen: String = "none",
    val stylesList: Array<String>? = null,
): NavArgs {
    /** The dialog reads the flag under this name. */
    val premiumStyle: Boolean
        get() = isPremiumStyle

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImportPhotosDialogArgs {
            var isPremiumStyle = true
            var userPhotosList: Array<String>? = null
            var previousScreen = "none"
            var stylesList: Array<String>? = null
            // Set before any read, so the bundle's values are unparceled through this class's
            // loader.
            bundle.setClassLoader(ImportPhotosDialogArgs::class.java.classLoader)
            if (bundle.containsKey("isPremiumStyle")) {
                isPremiumStyle = bundle.getBoolean("isPremiumStyle")
            }
            if (bundle.containsKey("userPhotosList")) {
                userPhotosList = bundle.getStringArray("userPhotosList")
            }
            if (bundle.containsKey("previousScreen")) {
                // A key that is present but holds null throws instead of falling back to "none";
                // only a missing key keeps the default.
                previousScreen = bundle.getString("previousScreen")
                    ?: throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
            }
            if (bundle.containsKey("stylesList")) {
                stylesList = bundle.getStringArray("stylesList")
            }
            return ImportPhotosDialogArgs(
                isPremiumStyle,
                userPhotosList,
                previousScreen,
                stylesList
            )
        }
    }
}
