package listitem

/**
 * Base of the states a list row can show at its end: tag, button, checkable control or action.
 */
abstract class TrailingUiState
