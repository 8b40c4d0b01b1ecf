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
import purchase.PurchaseState

class CaltaLiaPurchaseRepositoryImpl(
    private val application: Application
) : PurchaseRepository {

    override fun makePurchase(
        activity: Activity,
        product: CaltaliaProduct,
        offerId: String?
    ): MutableStateFlow<PurchaseState> {
        // Each call makes a new flow starting at Idle, and the callback updates it as the purchase
        // proceeds.
        val purchaseResult = MutableStateFlow<PurchaseState>(PurchaseState.Idle)
        Caltalia.purchase(
            activity,
            product,
            offerId,
            block = CaltaLiaPurchaseCallback(purchaseResult)
        )
        return purchaseResult
    }

    override fun restorePurchases(): MutableStateFlow<PurchaseState> {
        val state = MutableStateFlow<PurchaseState>(PurchaseState.Restoring)
        Caltalia.restorePurchases(CaltaLiaRestoreCallback(state))

        // The flow is returned at once in the Restoring state. restorePurchasesState updates it
        // later on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            restorePurchasesState(state)
        }
        return state
    }
}
