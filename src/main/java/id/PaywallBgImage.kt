/*
 * The extra getters are aliases computed on each read. url, imageUrl and second return image, and
 * first returns titleRes.
 */
package id

import androidx.annotation.StringRes

/** A paywall background as the paywalls cycle them: its title and its image (a URL or a file path). */
data class PaywallBgImage(
    @StringRes val titleRes: Int,
    val image: String
) {
    /** The fields under the names the paywalls read them by. */
    val title get() = titleRes

    val url get() = image

    val imageUrl get() = image

    val first get() = titleRes

    val second get() = image
}
