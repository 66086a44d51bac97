/*
 * Onboarding state that carries a target page number and behaves as a value. Two instances are
 * equal exactly when their page numbers match, and hashCode and toString are derived from page
 * alone.
 */
package app.onboarding.pages;

public final class OnboardingSwitchPage extends OnboardingState {
    public final int page;

    public OnboardingSwitchPage(int page) {
        this.page = page;
    }

    public final int getPage() {
        return this.page;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test also rejects null and any other OnboardingState subclass.
        if (!(object instanceof OnboardingSwitchPage)) {
            return false;
        }
        OnboardingSwitchPage other = (OnboardingSwitchPage)object;
        return this.page == other.page;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        // For page 2, this builds "OnboardingSwitchPage(page=2)".
        StringBuilder builder = new StringBuilder("OnboardingSwitchPage(page=");
        builder.append(this.page);
        builder.append(")");
        return builder.toString();
    }
}
