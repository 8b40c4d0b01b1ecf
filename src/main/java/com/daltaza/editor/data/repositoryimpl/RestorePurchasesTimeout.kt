/*
 * After the 15-second wait, only a flow still at Loading is changed; a result that arrived during
 * the wait, such as Active or NoInternet, is left as it is.
 */
package com.daltaza.editor.data.repositoryimpl

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import states.RestorePurchasesState

/**
 * Fail-safe to reset stuck [RestorePurchasesState.Loading] after 15 seconds.
 */
internal suspend fun restorePurchasesTimeout(resultFlow: MutableStateFlow<RestorePurchasesState>) {
    delay(15000L)
    if (resultFlow.value is RestorePurchasesState.Loading) {
        resultFlow.value = RestorePurchasesState.NoActive
    }
}
