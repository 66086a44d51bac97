/*
 * Onboarding state carrying the whole ordered list of pages.
 */
package app.onboarding.pages

internal data class OnboardingSlides(
    val slides: List<OnboardingPage>
) : OnboardingState()
