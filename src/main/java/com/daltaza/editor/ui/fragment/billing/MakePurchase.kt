/*
 * Starts a purchase through the CaltaLia repository and turns each emitted purchase state into a
 * paywall state. collectLatest keeps collecting until the flow ends. A newer emission cancels any
 * work still running for the previous one, including a restore started after a failure.
 */
package com.daltaza.editor.ui.fragment.billing

import android.app.Activity
import com.caltalia.sdk.domain.CaltaliaProduct
import com.daltaza.editor.data.repositoryimpl.CaltaLiaPurchaseRepositoryImpl
import states.PurchaseState.Idle as PurchaseCancelled
import states.PurchaseState.Failure as PurchaseFailure
import states.PurchaseState.Success as PurchaseSuccess
import kotlinx.coroutines.flow.collectLatest
import app.billing.ui.EmptyState
import app.billing.ui.ErrorState
import app.billing.ui.IdleState

/**
 * Requires the repository to be CaltaLiaPurchaseRepositoryImpl, since the cast throws otherwise.
 * Result types not matched below leave paywallState unchanged.
 */
suspend fun BillingViewModel.makePurchase(
    activity: Activity,
    product: CaltaliaProduct,
    offerId: String?
) {

    (caltaLiaUseCase.repository as CaltaLiaPurchaseRepositoryImpl).makePurchase(
        activity, product, offerId
    ).collectLatest {
        when {
            it == PurchaseSuccess -> {
                paywallState.value = IdleState
            }

            it == PurchaseCancelled -> {
                paywallState.value = EmptyState.INSTANCE
            }

            it is PurchaseFailure -> {
                // Error code 1 sets ErrorState. A null code or any other code leads to
                // restorePurchases, and the restore's own states then set paywallState.
                if (it.errorCode == null || it.errorCode != 1) {
                    restorePurchases()
                } else {
                    paywallState.value = ErrorState.INSTANCE
                }
            }
        }
    }
}
