/*
 * The contract for buying and restoring: a purchase takes the calling Activity, the product and an
 * optional offer id, and callers collect the states of the returned flow.
 */
package purchase

import android.app.Activity
import com.caltalia.sdk.domain.CaltaliaProduct
import kotlinx.coroutines.flow.MutableStateFlow
import states.PurchaseState
import states.RestorePurchasesState

/** Buys and restores subscriptions; each call returns a flow of how it stands. */
interface PurchaseRepository {
    fun makePurchase(activity: Activity, product: CaltaliaProduct, offerId: String?): MutableStateFlow<PurchaseState>

    fun restorePurchases(): MutableStateFlow<RestorePurchasesState>
}
