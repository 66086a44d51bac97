package app.geocode

/**
 * The geocoder failed to turn the location into an address.
 */
object GeocodeError : PrepaidLabelUiState()
