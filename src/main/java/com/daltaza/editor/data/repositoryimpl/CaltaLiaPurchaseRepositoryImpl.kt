/*
 * Wraps the Caltalia SDK's purchase and restore calls as state flows. Each call creates a fresh
 * MutableStateFlow, hands it to a result handler given to the SDK, and returns it at once so
 * callers can collect later updates.
 */
package com.daltaza.editor.data.repositoryimpl

import android.app.Activity
import android.app.Application
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import purchase.PurchaseRepository
import states.PurchaseState
import states.RestorePurchasesState

class CaltaLiaPurchaseRepositoryImpl(
    val application: Application
) : PurchaseRepository {

    override fun makePurchase(
        activity: Activity,
        product: CaltaliaProduct,
        offerId: String?
    ): MutableStateFlow<PurchaseState> {
        // Starts Idle and keeps that state until the handler passed to Caltalia.purchase updates
        // it.
        val purchaseResult = MutableStateFlow<PurchaseState>(PurchaseState.Idle)
        Caltalia.purchase(
            activity,
            product,
            offerId,
            block = MakePurchaseResultHandler(purchaseResult)
        )
        return purchaseResult
    }

    override fun restorePurchases(): MutableStateFlow<RestorePurchasesState> {
        // Unlike a purchase, a restore starts in Loading, the state that the timeout below acts
        // on.
        val state = MutableStateFlow<RestorePurchasesState>(RestorePurchasesState.Loading)
        Caltalia.restorePurchases(RestorePurchasesResultHandler(state))

        // The flow is returned at once in the Loading state. restorePurchasesTimeout ends a
        // restore still loading after 15 s, on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            restorePurchasesTimeout(state)
        }
        return state
    }
}
