/*
 * Both calls suspend; generating the backgrounds and reading them are separate calls.
 */
package jd

import id.PaywallBgImage

/** The paywall backgrounds generated from the user's photo. */
interface PaywallBgRepository {
    suspend fun generatePaywallBgImages()

    suspend fun getBgImages(): List<PaywallBgImage>
}
