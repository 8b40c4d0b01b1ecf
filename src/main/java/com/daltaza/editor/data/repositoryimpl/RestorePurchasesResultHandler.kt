package com.daltaza.editor.data.repositoryimpl

import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.CaltaliaError
import com.caltalia.sdk.domain.CaltaliaNonRenewingPurchase
import com.caltalia.sdk.domain.CaltaliaSubscription
import kotlinx.coroutines.flow.MutableStateFlow
import states.RestorePurchasesState

/**
 * Callback lambda for handling restore purchases results from Caltalia SDK.
 * Checks active subscriptions and emits appropriate restore states to the flow.
 */
internal class RestorePurchasesResultHandler(
    private val resultFlow: MutableStateFlow<RestorePurchasesState>
) : Function3<List<CaltaliaSubscription>?, List<CaltaliaNonRenewingPurchase>?, CaltaliaError?, Unit> {
    override fun invoke(
        subscriptions: List<CaltaliaSubscription>?,
        purchases: List<CaltaliaNonRenewingPurchase>?,
        error: CaltaliaError?
    ) {
        // Any Active set here is always overwritten by the final check below.
        subscriptions?.forEach { sub ->
            if (sub.isActive()) {
                resultFlow.value = RestorePurchasesState.Active
            }
        }

        // A restore that could not reach the network says so; Caltalia's own check below could not
        // have been refreshed.
        if (error != null) {
            resultFlow.value = RestorePurchasesState.NoInternet(error.networkIssue())
            if (error.networkIssue()) return
        }

        // Otherwise the final state comes from Caltalia's own subscription check, whatever the
        // callback arguments held.
        if (Caltalia.hasActiveSubscription()) {
            resultFlow.value = RestorePurchasesState.Active
        } else {
            resultFlow.value = RestorePurchasesState.NoActive
        }
    }
}
