package app.geocode

/**
 * Base of the reverse-geocoding outcomes handed to the location screen: [LinesState],
 * [GeocodeError] or [NetworkError].
 */
abstract class PrepaidLabelUiState
