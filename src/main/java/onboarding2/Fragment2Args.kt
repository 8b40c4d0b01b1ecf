/*
 * Builds Fragment2Args from a navigation Bundle, and each of the four arguments falls back to a
 * default when its key is absent: true for isPremiumStyle, null for stylesList and "none" for the
 * two strings. Only the two strings reject a present-but-null value with IllegalArgumentException,
 * since stylesList may be null.
 */
package onboarding2

import android.os.Bundle
import androidx.navigation.NavArgs
import util.BundleArgs
import java.util.Arrays

/**
 * Navigation Arguments
 */
data class Fragment2Args(
    val isPremiumStyle: Boolean,
    val stylesList: Array<String>?,
    val previousScreen: String,
    val placement: String,
) : NavArgs {
    /**
     * Arrays.toString is used because an array's own toString shows only its type and identity
     * hash, not the styles.
     */
    override fun toString(): String =
        "OnboardingFirstBillingFragment2Args(isPremiumStyle=$isPremiumStyle, stylesList=${Arrays.toString(stylesList)}, previousScreen=$previousScreen, placement=$placement)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Fragment2Args {
            val isPremiumStyle: Boolean
            val stylesList: Array<String>?
            val previousScreen: String
            val placement: String

            // Only isPremiumStyle is checked through BundleArgs.hasArgument; the other three keys
            // use containsKey.
            if (BundleArgs.hasArgument(bundle, "bundle", Fragment2Args::class.java, "isPremiumStyle")
                )
            {
                // getBoolean yields false if the stored value is not a Boolean, so a present key
                // never falls back to the true default.
                isPremiumStyle = bundle.getBoolean("isPremiumStyle")
            } else {
                isPremiumStyle = true
            }
            if (bundle.containsKey("stylesList")) {
                stylesList = bundle.getStringArray("stylesList")
            } else {
                stylesList = null
            }
            if (bundle.containsKey("previousScreen")) {
                previousScreen = bundle.getString("previousScreen")
                    ?: throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
            } else {
                previousScreen = "none"
            }
            if (bundle.containsKey("placement")) {
                placement = bundle.getString("placement")
                    ?: throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
            } else {
                placement = "none"
            }
            return Fragment2Args(isPremiumStyle, stylesList, previousScreen, placement)
        }
    }
}
