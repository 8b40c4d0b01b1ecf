/*
 * fromBundle never throws for a missing key: the strings fall back to "none", isPremiumStyle to
 * true, and stylesList stays null.
 */
package onboarding2

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * OnboardingFirstBillingFragment4's navigation arguments: the screen that opened it, the styles to
 * generate, whether the style is premium and the placement. Missing keys take the graph's defaults.
 */
data class OnboardingArgs(
    val previousScreen: String,
    val stylesList: Array<String>?,
    val isPremiumStyle: Boolean,
    val placement: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingArgs {
            // Setting the class loader before any read lets the bundle unparcel its values with
            // the app's classes.
            bundle.classLoader = OnboardingArgs::class.java.classLoader
            return OnboardingArgs(
                bundle.getString("previousScreen") ?: "none",
                bundle.getStringArray("stylesList"),
                bundle.getBoolean("isPremiumStyle", true),
                bundle.getString("placement") ?: "none",
            )
        }
    }
}
