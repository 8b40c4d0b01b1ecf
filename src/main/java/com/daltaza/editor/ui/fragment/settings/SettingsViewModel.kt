package com.daltaza.editor.ui.fragment.settings

import androidx.lifecycle.ViewModel
import onboarding.PaywallSelector

/** Settings: premium status and restoring purchases. */
class SettingsViewModel(val billingManager: PaywallSelector) : ViewModel()
