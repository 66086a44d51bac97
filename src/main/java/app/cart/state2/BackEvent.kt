package app.cart.state2

/**
 * The back button was pressed.
 */
data object BackEvent : ScreenEvent
