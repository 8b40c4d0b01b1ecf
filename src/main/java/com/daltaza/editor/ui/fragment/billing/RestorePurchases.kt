/*
 * Runs a purchase restore through the CaltaLia purchase repository. The repository must be
 * CaltaLiaPurchaseRepositoryImpl, or the cast throws. makePurchase also calls this after a
 * purchase failure whose error code is not 1.
 */
package com.daltaza.editor.ui.fragment.billing

import com.daltaza.editor.data.repositoryimpl.CaltaLiaPurchaseRepositoryImpl
import states.RestorePurchasesState.NoActive as RestoreError
import states.RestorePurchasesState.Loading as RestoreInProgress
import states.RestorePurchasesState.NoInternet as RestoreResult
import states.RestorePurchasesState.Active as RestoreSuccess
import kotlinx.coroutines.flow.collectLatest
import app.billing.ui.BooleanState
import app.billing.ui.ErrorState
import app.billing.ui.LoadingState
import app.billing.ui.SuccessState

/* Restores purchases through the purchase repository and maps each restore result to a paywall state. */
suspend fun BillingViewModel.restorePurchases() {
    (caltaLiaUseCase.repository as CaltaLiaPurchaseRepositoryImpl).restorePurchases().collectLatest {
        // Each alias names a RestorePurchasesState case. Loading gives LoadingState, Active gives
        // SuccessState, NoActive gives ErrorState, and NoInternet carries a result that becomes a
        // BooleanState.
        when (it) {
            is RestoreInProgress -> paywallState.value = LoadingState.INSTANCE
            is RestoreSuccess -> paywallState.value = SuccessState.INSTANCE
            is RestoreError -> paywallState.value = ErrorState.INSTANCE
            is RestoreResult -> paywallState.value = BooleanState(it.result)
        }
    }
}
