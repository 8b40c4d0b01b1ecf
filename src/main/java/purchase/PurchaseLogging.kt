package purchase

import com.caltalia.sdk.domain.CaltaliaProduct
import tracking.PurchaseTracker

/** The purchase report in the extension form the first onboarding paywall calls. */
fun CaltaliaProduct.logPurchase() = PurchaseTracker.trackPurchase(this)
