package app.device.brightness

/**
 * The screen state ScreenStateMonitor last received (ACTION_SCREEN_ON / ACTION_SCREEN_OFF).
 *
 * Guess: just the two broadcast states; no caller shows other values.
 */
enum class ScreenState {
    ON,
    OFF,
}
