package app.state7

/**
 * State of the social security number screen: idle, or the form with its value, error and button.
 */
abstract class BaseUiState
