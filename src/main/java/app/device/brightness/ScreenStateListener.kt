package app.device.brightness

/**
 * The listener side that [ScreenStateMonitor] implements.
 *
 * Guess: it is a [ScreenOffListener], as ButtonTestViewModel casts the listener Koin gives it to
 * ScreenStateMonitor.
 */
interface ScreenStateListener : ScreenOffListener
