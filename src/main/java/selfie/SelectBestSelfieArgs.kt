/*
 * Parses the select-best-selfie screen's navigation Bundle; no key is required, so each caller can
 * pass only the keys it needs.
 */
package selfie

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Select best selfie's arguments under the keys its callers (the import dialog, the paywalls) put
 * them: [previousScreen] is the screen that sent the user and [stylesList] the templates
 * to generate; every flag is false when absent.
 */
data class SelectBestSelfieArgs(
    val previousScreen: String,
    val stylesList: Array<String>?,
    val isPremiumStyle: Boolean,
    val isAfterOnboarding: Boolean,
    val isAvaRejected: Boolean,
    val fromNotify: Boolean,
    val fromMyPhotos: Boolean,
    val isRegeneration: Boolean,
) : NavArgs {
    companion object {
        /**
         * A missing previousScreen becomes "none" and a missing stylesList stays null; for
         * example, a bundle holding only isRegeneration set to true gives that flag true and the
         * five other flags false.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SelectBestSelfieArgs(
            bundle.getString("previousScreen") ?: "none",
            bundle.getStringArray("stylesList"),
            bundle.getBoolean("isPremiumStyle"),
            bundle.getBoolean("isAfterOnboarding"),
            bundle.getBoolean("isAvaRejected"),
            bundle.getBoolean("fromNotify"),
            bundle.getBoolean("fromMyPhotos"),
            bundle.getBoolean("isRegeneration"),
        )
    }
}
