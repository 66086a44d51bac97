package app.device.brightness

/**
 * What Koin hands the button test as its screen-off source (a [ScreenStateMonitor]).
 *
 * No caller shows members.
 */
interface ScreenOffListener
