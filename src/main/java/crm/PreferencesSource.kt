package crm

/**
 * Loads the user's newsletter preferences as a view state (PreferencesSuccess, or EmptyState when
 * they cannot be loaded). PreferencesRepositoryImpl is the implementation.
 */
interface PreferencesSource {
    suspend fun getPreferences(): ViewState
}
