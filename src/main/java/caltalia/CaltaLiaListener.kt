/*
 * Receives the Caltalia SDK callbacks and keeps only the latest paywall list in paywalls for other
 * code to read; every other callback does nothing.
 */
package caltalia

import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.CaltaliaListener
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaPlacement
import com.caltalia.sdk.domain.CaltaliaUser

class CaltaLiaListener() : CaltaliaListener {
    /**
     * Empty until paywallsDidFullyLoad runs; each later call replaces the list.
     */
    public var paywalls : List<CaltaliaPaywall> = emptyList()

    /** Set empty by the app when it registers the listener; nothing else reads it. */
    var queueList: ArrayList<Any?> = arrayListOf()

    /**
     * The other callbacks ignore their input.
     */
    override fun caltaliaDidChangeUserID(userId: String) {
    }

    /**
     * Product details are dropped, so paywalls is the only state this listener keeps.
     */
    override fun caltaliaFetchProductDetails(details: List<ProductDetails>) {
    }

    /**
     * Replaces the whole list with the latest delivery instead of merging it with earlier ones.
     */
    override fun paywallsDidFullyLoad(paywalls: List<CaltaliaPaywall>) {
        this.paywalls = paywalls
    }

    override fun placementsDidFullyLoad(placements: List<CaltaliaPlacement>) {
    }

    override fun userDidLoad(user: CaltaliaUser) {
    }
}
