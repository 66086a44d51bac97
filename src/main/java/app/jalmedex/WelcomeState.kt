/*
 * Welcome holder variant that passes its page state on to JalmeDexHolder.
 */
package app.jalmedex

data class Welcome(val welcomeState: OnboardingPageState) :
    JalmeDexHolder(welcomeState)
