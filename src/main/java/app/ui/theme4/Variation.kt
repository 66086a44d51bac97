package app.ui.theme4

/**
 * How a tag is drawn: FILLED gets its tone's background, OUTLINED its tone's border.
 */
enum class Variation {
    FILLED,
    OUTLINED,
}
