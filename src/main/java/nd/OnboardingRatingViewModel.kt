package nd

import android.content.Context
import androidx.lifecycle.ViewModel
import onboarding.PaywallSelector

/** The rating step of the onboarding. */
class OnboardingRatingViewModel(
    val context: Context,
    val caltaLiaUseCase: PaywallSelector,
) : ViewModel()
