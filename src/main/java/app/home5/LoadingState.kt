package app.home5

/**
 * Whether the shop home shows its loading state: set while the first estimate loads and cleared
 * once it is stored, or by the home's error handler when the load fails.
 */
internal data class LoadingState(val isLoading: Boolean)
