package navigation

import app.nav.context.EventHandler

/**
 * Base of the destinations that open a screen; each one takes its navigation values from the
 * destination Koin provides for it.
 */
abstract class ScreenDestination : EventHandler
