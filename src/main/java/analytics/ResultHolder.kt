package analytics

import app.analytics8.AppScreen

/**
 * The screen a test is waiting on (the location permission screen when it is refused).
 */
// Guess: it holds only the screen, as the other version builds it from a screen name.
class ResultHolder(val screen: AppScreen)
