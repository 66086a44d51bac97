package app.cart.state2

/**
 * The continue button was pressed.
 */
data object ContinueEvent : ScreenEvent
