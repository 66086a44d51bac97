package alerts

/**
 * State of the alerts screen: the list of alerts or the empty state.
 */
sealed class AlertsUiState
