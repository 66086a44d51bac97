package scroll

/**
 * Scroll state that a screen's view model shares with its views; adds no members of its own.
 */
interface ScrollAware
