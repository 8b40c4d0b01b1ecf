package selectstyles

import androidx.lifecycle.ViewModel
import onboarding.OnboardingStylesLoader
import onboarding.OnboardingStylesSaver

/** The onboarding style pick: saves the chosen styles and reads them back. */
class SelectStylesViewModel(
    val onboardingStylesSaver: OnboardingStylesSaver,
    val onboardingStylesLoader: OnboardingStylesLoader,
) : ViewModel()
