package entity

/**
 * A row of `paywall_bg_images`: a generated paywall background. [image] is the local file the
 * paywalls show and [id] the string resource of its title; the basic fields name the source image.
 */
data class PaywallBgEntity(
    val id: Int = 0,
    val image: String? = null,
    val basicImageUrl: String = "",
    val basicImageUrlIndex: Int = 0,
    val basicImageUrlStyle: String = ""
)
