package app.theme

/**
 * Whether a content block is drawn in the light or the dark theme; OTHER (an unknown value) is
 * drawn like LIGHT.
 */
enum class ThemeMode {
    LIGHT,
    DARK,
    OTHER,
}
