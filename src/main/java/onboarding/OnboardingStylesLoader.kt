/*
 * Exposes an OnboardingStylesRepository through a public property and loads nothing itself.
 */
package onboarding

import store.OnboardingStylesRepository

class OnboardingStylesLoader (val onboardingStylesRepository: OnboardingStylesRepository)
