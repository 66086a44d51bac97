package app.onboarding

/**
 * The local store of the onboarding state: whether the onboarding has already been shown.
 */
interface OnboardingState {
    var isOnboardingAlreadyDisplayed: Boolean
}
