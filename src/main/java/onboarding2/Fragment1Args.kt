/*
 * Builds Fragment1Args from a navigation Bundle by reading two string arguments and substituting
 * "none" for any that is absent. A key that is present but holds null raises
 * IllegalArgumentException.
 */
package onboarding2

import android.os.Bundle
import androidx.navigation.NavArgs
import util.BundleArgs

/**
 * Navigation Arguments
 */
data class Fragment1Args(
    val previousScreen: String,
    val placement: String,
) : NavArgs {
    override fun toString(): String =
        "OnboardingFirstBillingFragment1Args(previousScreen=$previousScreen, placement=$placement)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Fragment1Args {
            val previousScreen: String
            val placement: String

            // Whether previousScreen is present is decided by BundleArgs.hasArgument, while
            // placement below uses a plain containsKey check.
            if (BundleArgs.hasArgument(bundle, "bundle", Fragment1Args::class.java, "previousScreen")
                )
            {
                // getString returns null both for a stored null and for a value of another type,
                // and either case ends in the exception.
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
            return Fragment1Args(previousScreen, placement)
        }
    }
}
