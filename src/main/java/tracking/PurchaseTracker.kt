/*
 * Turns a product into one analytics event, priced from the last pricing phase of its first offer;
 * all three entry points end in the same logging call.
 */
package tracking

import analytics.AnalyticsHolder
import androidx.core.os.bundleOf
import com.caltalia.sdk.domain.CaltaliaProduct

/** Reports a completed purchase to analytics: the product, its price and currency. */
object PurchaseTracker {

    fun trackPurchase(product: CaltaliaProduct) {
        val phase = product.productDetails?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.lastOrNull()
        AnalyticsHolder.getAnalytics().logEvent(
            bundleOf(
                "item_id" to product.productId,
                "value" to (phase?.priceAmountMicros ?: 0L) / 1_000_000.0,
                "currency" to phase?.priceCurrencyCode
            ),
            "purchase"
        )
    }

    fun logPurchase(product: CaltaliaProduct) = trackPurchase(product)
}

/** The same report in the plain form. */
fun trackPurchase(product: CaltaliaProduct) = PurchaseTracker.trackPurchase(product)
