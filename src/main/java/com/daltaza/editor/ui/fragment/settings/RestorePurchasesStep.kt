package com.daltaza.editor.ui.fragment.settings

import com.daltaza.editor.data.repositoryimpl.CaltaLiaPurchaseRepositoryImpl
import kotlinx.coroutines.flow.collectLatest

internal class RestorePurchasesStep(private val settingsVm: SettingsViewModel) {
    suspend fun run() {
        // Requires the repository to be CaltaLiaPurchaseRepositoryImpl; any other implementation
        // makes this cast throw.
        val repo = settingsVm.purchaseUseCase.repository as CaltaLiaPurchaseRepositoryImpl
        repo.restorePurchases().collectLatest(RestorePurchasesStateStep(settingsVm))
    }
}
