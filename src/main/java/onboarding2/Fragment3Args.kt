/*
 * Builds Fragment3Args from a navigation Bundle with the same defaults as the second screen's
 * arguments, read in a different order: stylesList is null, both strings are "none" and
 * isPremiumStyle is true when absent. A present string key holding null throws
 * IllegalArgumentException, while a present stylesList may still be null.
 */
package onboarding2

import android.os.Bundle
import androidx.navigation.NavArgs
import util.BundleArgs
import java.util.Arrays

/**
 * Navigation Arguments
 */
data class Fragment3Args(
    val stylesList: Array<String>?,
    val previousScreen: String,
    val placement: String,
    val isPremiumStyle: Boolean,
) : NavArgs {
    override fun toString(): String =
        "OnboardingFirstBillingFragment3Args(stylesList=${Arrays.toString(stylesList)}, previousScreen=$previousScreen, placement=$placement, isPremiumStyle=$isPremiumStyle)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Fragment3Args {
            val stylesList: Array<String>?
            val previousScreen: String
            val placement: String
            val isPremiumStyle: Boolean

            // Here stylesList is the argument tested through BundleArgs.hasArgument, and the
            // remaining keys use containsKey.
            if (BundleArgs.hasArgument(bundle, "bundle", Fragment3Args::class.java, "stylesList")
                )
            {
                // getStringArray returns null for a stored null or a non-array value, and this
                // field accepts that without error.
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
            // For example, a bundle lacking isPremiumStyle yields true, while one holding false
            // keeps false.
            if (bundle.containsKey("isPremiumStyle")) {
                isPremiumStyle = bundle.getBoolean("isPremiumStyle")
            } else {
                isPremiumStyle = true
            }
            return Fragment3Args(stylesList, previousScreen, placement, isPremiumStyle)
        }
    }
}
