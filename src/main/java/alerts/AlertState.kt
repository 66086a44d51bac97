package alerts

/**
 * Alerts screen state that carries no data, such as [IdleState] before the alerts are loaded.
 */
abstract class AlertState : AlertsUiState()
