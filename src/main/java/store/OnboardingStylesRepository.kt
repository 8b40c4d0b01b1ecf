package store

/** Holds the styles picked during onboarding; the app keeps one for its whole run. */
class OnboardingStylesRepository
