package app.color

/**
 * Colour theme of a highlighted content card, which decides its button and call-to-action
 * colours.
 */
enum class ColorTheme {
    POSITIVE,
    WARNING,
    URGENCY,
}
