package consent

/**
 * A screen that tells whether the onboarding may be shown over it; the onboarding screen itself
 * answers no. Guess: nothing in this version reads it.
 */
interface ConsentActivity {
    fun shouldShowOnboarding(): Boolean
}
