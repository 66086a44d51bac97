/*
 * Abstract base that keeps the OnboardingPageState passed at construction in a final field.
 */
package app.jalmedex;

public abstract class JalmeDexHolder {
    public final OnboardingPageState tips;

    public JalmeDexHolder(OnboardingPageState productContextType) {
        this.tips = productContextType;
    }
}
