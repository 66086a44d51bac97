/*
 * Onboarding state for one slide on screen, with its animation direction.
 */
package app.onboarding.pages

internal data class OnboardingSlideDisplayed(
    val slide: OnboardingPage,
    val isAnimationReversed: Boolean
) : OnboardingState()
