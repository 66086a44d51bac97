package app.geocode

/**
 * The address lookup failed for lack of network.
 */
object NetworkError : PrepaidLabelUiState()
