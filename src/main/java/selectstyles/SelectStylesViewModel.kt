/*
 * Exposes the onboarding picks as the repository's StateFlow, reached through the loader, and
 * writes new picks through the saver's repository, replacing the earlier picks.
 */
package selectstyles

import androidx.lifecycle.ViewModel
import com.daltaza.editor.domain.StyleModelWithGender
import onboarding.OnboardingStylesLoader
import onboarding.OnboardingStylesSaver

/** The onboarding style pick: saves the chosen styles and reads them back. */
class SelectStylesViewModel(
    val onboardingStylesSaver: OnboardingStylesSaver,
    val onboardingStylesLoader: OnboardingStylesLoader,
) : ViewModel() {

    val onBoardingStyles = onboardingStylesLoader.onboardingStylesRepository.styles

    fun selectStyles(styles: List<StyleModelWithGender>) = onboardingStylesSaver.onboardingStylesRepository.save(styles)
}
