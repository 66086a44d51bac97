/*
 * Onboarding holder variant that passes its page state on to JalmeDexHolder.
 */
package app.jalmedex

data class Onboarding(val onboardingState: OnboardingPageState) :
    JalmeDexHolder(onboardingState)
