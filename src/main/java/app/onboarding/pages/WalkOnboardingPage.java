package app.onboarding.pages;

/**
 * The first onboarding slide (the walk animation); its footprint animation follows the buyback
 * flag, chosen by the caller.
 */
public final class WalkOnboardingPage extends OnboardingPage {
  public WalkOnboardingPage(int headline, int description, int animation, int footprint, int button) {
    super(headline, description, animation, footprint, button);
  }
}
