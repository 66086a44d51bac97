package app.cart.state2

/**
 * The retry button of the error state was pressed.
 */
data object RetryEvent : ScreenEvent
