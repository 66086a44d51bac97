package app.onboarding.pages;

/**
 * The last onboarding slide (the footprint animation), which ends the onboarding.
 */
public final class FootprintOnboardingPage extends OnboardingPage {
  public FootprintOnboardingPage(int headline, int description, int animation, int footprint, int button) {
    super(headline, description, animation, footprint, button);
  }
}
