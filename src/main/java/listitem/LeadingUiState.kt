package listitem

/**
 * Base of the states a list row can show at its start: product image, icon, colour swatch or
 * checkbox.
 */
abstract class LeadingUiState
