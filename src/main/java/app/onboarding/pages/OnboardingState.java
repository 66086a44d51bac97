/*
 * Abstract root for onboarding states; it declares no members of its own.
 */
package app.onboarding.pages;

public abstract class OnboardingState {
}
