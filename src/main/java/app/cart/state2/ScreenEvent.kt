package app.cart.state2

/**
 * Event sent by the delivery method screen: a method selection, continue, retry or back.
 */
sealed interface ScreenEvent
