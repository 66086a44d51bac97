/*
 * Sets a newsletter preference's opt-in flag, sends it through the repository, and turns the
 * update's outcome into a UI state.
 */
package crm

import app.coroutines2.NewsletterRepository
import app.newsletter2.NewsletterPreference

class ConsentUpdater(
    private val repository: NewsletterRepository
) : StateListener {

    suspend fun updateConsent(
        newsletter: NewsletterPreference,
        isAccepting: Boolean
    ): UiState {
        val preference = newsletter.copy(optin = isAccepting)
        // A failed update becomes null here rather than throwing.
        val result = repository.updateNewsletter(preference).getOrNull()

        return when {
            result != null -> ErrorState.instance
            else -> LoadingState.instance
        }
    }
}
