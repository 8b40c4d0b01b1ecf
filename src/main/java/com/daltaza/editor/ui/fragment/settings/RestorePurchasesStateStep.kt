/*
 * Maps each restore-purchases state onto the settings view model's shared uiState: loading,
 * success, error, or a BooleanState carrying the network-issue flag.
 */
package com.daltaza.editor.ui.fragment.settings

import states.RestorePurchasesState as PurchaseState
import app.billing.ui.BooleanState
import app.billing.ui.ErrorState
import app.billing.ui.LoadingState
import app.billing.ui.SuccessState

internal class RestorePurchasesStateStep(private val settingsVm: SettingsViewModel) :
    suspend (PurchaseState) -> Unit {
    /**
     * Each state overwrites uiState, so observers see only the latest restore outcome.
     */
    override suspend fun invoke(value: PurchaseState) {
        when (value) {
            is PurchaseState.Loading -> settingsVm.uiState.value = LoadingState.INSTANCE
            is PurchaseState.Active -> settingsVm.uiState.value = SuccessState.INSTANCE
            is PurchaseState.NoActive -> settingsVm.uiState.value = ErrorState.INSTANCE
            is PurchaseState.NoInternet -> settingsVm.uiState.value = BooleanState(value.networkIssue)
        }
    }
}
