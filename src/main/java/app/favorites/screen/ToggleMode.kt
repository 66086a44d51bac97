package app.favorites.screen

/**
 * State of a favourite toggle button: off, on, or on with the check animation still to be played
 * once (ON_ANIMATE).
 */
enum class ToggleMode {
    OFF,
    ON,
    ON_ANIMATE,
}
