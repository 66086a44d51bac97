/*
 * Loads the newsletter preferences and shows them as switch rows on success. On an empty result it
 * shows an error state.
 */
package app.newsletter

import androidx.lifecycle.viewModelScope
import errorviews.EarthDayDialogCompanion
import kotlinx.coroutines.launch
import crm.EmptyState
import crm.PreferencesSuccess
import app.deals.ErrorState

internal suspend fun NewsletterPreferencesViewModel.loadPreferencesCoroutine() {
    when (val result = getNewsletterPreferences.getPreferences()) {
        is PreferencesSuccess -> {
            updateItems(result.preferences)
        }
        is EmptyState -> {
            val errorContent = EarthDayDialogCompanion.createErrorState(res) {
                // Retry starts the whole load again in the view model's scope, so each failure
                // offers a new retry.
                viewModelScope.launch { loadPreferencesCoroutine() }
            }
            screenState.setValue(ErrorState(errorContent))
        }
    }
}
