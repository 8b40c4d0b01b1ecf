/*
 * Wraps a possibly null paywall as a PaywallState, printed as Normal(paywall=...).
 */
package app.billing.ui

import com.caltalia.sdk.domain.CaltaliaPaywall

data class NormalPaywallState(@JvmField val paywall: CaltaliaPaywall?) : PaywallState {
    override fun toString(): String = "Normal(paywall=$paywall)"
}
