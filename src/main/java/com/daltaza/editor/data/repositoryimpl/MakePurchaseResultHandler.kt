package com.daltaza.editor.data.repositoryimpl

import com.caltalia.sdk.CaltaliaPurchaseResult
import kotlinx.coroutines.flow.MutableStateFlow
import states.PurchaseState

/**
 * Callback lambda for handling purchase results from Caltalia SDK.
 * Emits appropriate purchase states to the flow based on success or error.
 */
internal class MakePurchaseResultHandler(
    private val resultFlow: MutableStateFlow<PurchaseState>
) : Function1<CaltaliaPurchaseResult, Unit> {
    /**
     * Only an active subscription is a completed purchase; any other outcome is a failure, so the
     * flow never stays at Idle.
     */
    override fun invoke(result: CaltaliaPurchaseResult) {
        // An active subscription wins even when an error is also set.
        if (result.subscription?.isActive() == true) {
            resultFlow.value = PurchaseState.Success
        } else if (result.error != null) {
            resultFlow.value = PurchaseState.Failure(result.error?.billingResponseCode())
        } else {
            resultFlow.value = PurchaseState.Failure(result.error?.billingResponseCode())
        }
    }
}
