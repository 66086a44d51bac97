package mappers

import app.analytics8.AppScreen
import app.onboarding.pages.BuybackOnboardingPage
import app.onboarding.pages.OnboardingPage
import app.onboarding.pages.RefurbishedOnboardingPage
import app.resources10.StringResourceIds

/**
 * Analytics screen of an onboarding slide. The walk and footprint slides are told apart by
 * their headline, the second slide by its page class.
 */
fun OnboardingPage.toAppScreen(): AppScreen = when {
    this is BuybackOnboardingPage -> AppScreen.ONBOARDING_2_BUYBACK
    this is RefurbishedOnboardingPage -> AppScreen.ONBOARDING_2_REFURBISHED
    headline == StringResourceIds.onboarding_3_footprint_headline -> AppScreen.ONBOARDING_3_FOOTPRINT
    else -> AppScreen.ONBOARDING_1_DREAMS
}
