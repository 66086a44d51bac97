/*
 * Loads newsletter preferences from the repository and wraps them as a view state.
 */
package crm

import app.coroutines2.NewsletterRepository

class PreferencesRepositoryImpl(
    private val crmRepository: NewsletterRepository
) : PreferencesSource {

    /**
     * A failed fetch gives EmptyState, but an empty list still gives PreferencesSuccess.
     */
    override suspend fun getPreferences(): ViewState =
        crmRepository
            .fetchNewsletters()
            .getOrNull()
            ?.let { PreferencesSuccess(it) }
            ?: EmptyState.instance
}
