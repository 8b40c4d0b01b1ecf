package homescreen

import androidx.lifecycle.ViewModel
import onboarding.NotificationPermissionUseCase
import onboarding.PaywallSelector

/** The home screen's view model: premium status, the notification permission and the list position. */
class HomeViewModel(
    val premiumState: PaywallSelector,
    val notificationUseCase: NotificationPermissionUseCase,
) : ViewModel() {
    /** The first visible row, kept across returns to the screen. */
    var scrollPosition = 0
}
