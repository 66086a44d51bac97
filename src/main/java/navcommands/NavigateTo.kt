package navcommands

import navigation.Navigator

/**
 * Navigation command that FormUtils.trackScreenView posts on a screen's navigation events (the
 * see-cart tap): the screen navigates with [navigator], the app navigator resolved from Koin.
 */
// Guess: a plain holder; no surviving file shows the observer that consumes it.
class NavigateTo(val navigator: Navigator)
