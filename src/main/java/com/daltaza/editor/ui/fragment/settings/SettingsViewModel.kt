/*
 * A ViewModel for the settings screen. It holds a restore state flow that starts at IdleState and
 * hands each restore run to RestorePurchasesStep with this ViewModel. It also starts the intents
 * for support mail and links.
 */
package com.daltaza.editor.ui.fragment.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.billing.ui.IdleState
import app.billing.ui.PaywallState
import com.daltaza.editor.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import onboarding.PaywallSelector

/** Settings: premium status, restoring purchases, and the contact and legal links. */
class SettingsViewModel(val billingManager: PaywallSelector) : ViewModel() {

    /** The restore's progress and result as the screen shows them; idle until a restore runs. */
    val uiState = MutableStateFlow<PaywallState>(IdleState)

    /**
     * The same flow as uiState, typed read-only for observers.
     */
    val state: StateFlow<PaywallState>
        get() = uiState

    /** Restoring goes through the same selector as buying. */
    val purchaseUseCase: PaywallSelector
        get() = billingManager

    /**
     * Suspends in the caller's coroutine, and receives this ViewModel so it can reach uiState and
     * the selector.
     */
    suspend fun restorePurchasesStep() = RestorePurchasesStep(this).run()

    /** Opens a mail app on a message to support with [subject] filled in. */
    fun sendEmail(activity: Activity, subject: String) {
        // ACTION_SENDTO with a bare mailto: limits the choice to mail apps, and the address comes
        // from EXTRA_EMAIL.
        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.support_email)))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        activity.startActivity(Intent.createChooser(email, subject))
    }

    fun openLink(context: Context, url: String) {
        // Throws ActivityNotFoundException when no installed app handles the URL.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
