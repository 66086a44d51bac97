/*
 * Defines the buyback onboarding page as one shared constant. It pairs the buyback headline and
 * description strings with the buyback swipe animation, its footprint animation and the shared
 * proceed button label.
 */
package app.onboarding.pages;

import app.resources10.StringResourceIds;

/** The buyback onboarding page. */
public final class BuybackOnboardingPage extends OnboardingPage {

  public static final BuybackOnboardingPage BUYBACK = new BuybackOnboardingPage(
          StringResourceIds.onboarding_2a_buyback_headline,
          StringResourceIds.onboarding_2a_buyback_description,
          LOTTIE_SWIPE_BUYBACK,
          LOTTIE_SWIPE_BUYBACK_FOOTPRINT,
          StringResourceIds.onboarding_button_proceed
  );

  public BuybackOnboardingPage(int headline, int description, int animation, int footprint, int button) {
    super(headline, description, animation, footprint, button);
  }

}
