package onboarding2

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * OnboardingFirstBillingFragment4's navigation arguments, under the names that screen reads:
 * [screen] is previousScreen, [nextScreens] the styles, [flag] isPremiumStyle and [topInset] the
 * placement. Missing keys take the graph's defaults.
 */
data class OnboardingArgs(
    val screen: String,
    val nextScreens: Array<String>?,
    val flag: Boolean,
    val topInset: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingArgs {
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
