package repository

import android.content.Context
import onboarding.PaywallSelector

/** What the reminder scheduling needs: a context for WorkManager and whether the user is premium. */
class NotificationRepositoryImpl(val context: Context, val subscriptionManager: PaywallSelector)
