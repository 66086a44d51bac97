package app.timeout

/**
 * How a diagnostic test shows its timeout element: as a text link or as a floating action button.
 */
enum class DisplayMode {
    TEXT,
    FAB,
}
