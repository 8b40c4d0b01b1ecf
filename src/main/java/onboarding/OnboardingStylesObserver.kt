/*
 * Exposes an OnboardingStylesRepository through a public property and adds no observing logic.
 */
package onboarding

import store.OnboardingStylesRepository

class OnboardingStylesObserver(val onboardingStylesRepository: OnboardingStylesRepository)
