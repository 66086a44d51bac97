package app.cart.util

/**
 * Base of the states that a page shows (initial, loaded, failed...); each screen declares its own
 * states as subclasses.
 */
abstract class PageState
