/*
 * Defines the refurbished onboarding page as one shared constant. It uses the refurbished headline
 * and description strings, the refurbished swipe animation and its footprint, and the same proceed
 * button label as the buyback page.
 */
package app.onboarding.pages;

import app.resources10.StringResourceIds;

/** The refurbished onboarding page. */
public final class RefurbishedOnboardingPage extends OnboardingPage {

  public static final RefurbishedOnboardingPage REFURBISHED = new RefurbishedOnboardingPage(
          StringResourceIds.onboarding_2b_refurbished_headline,
          StringResourceIds.onboarding_2b_refurbished_description,
          LOTTIE_SWIPE_REFURBISHED,
          LOTTIE_SWIPE_REFURBISHED_FOOTPRINT,
          StringResourceIds.onboarding_button_proceed
  );

  public RefurbishedOnboardingPage(int headline, int description, int animation, int footprint, int button) {
    super(headline, description, animation, footprint, button);
  }

}
