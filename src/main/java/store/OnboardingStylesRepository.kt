/*
 * Keeps the onboarding picks in a StateFlow that starts empty; save copies the given list, so
 * later changes to the caller's list do not reach collectors.
 */
package store

import com.daltaza.editor.domain.StyleModelWithGender
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the styles picked during onboarding; the app keeps one for its whole run. */
class OnboardingStylesRepository {
    private val picked = MutableStateFlow(OnboardingStyles(emptyList()))
    val styles: StateFlow<OnboardingStyles> = picked

    fun save(styles: List<StyleModelWithGender>) {
        picked.value = OnboardingStyles(styles.toList())
    }
}

/** The onboarding's picked styles, as one value of [OnboardingStylesRepository.styles]. */
data class OnboardingStyles(val styles: List<StyleModelWithGender>)
