package app.theme

/**
 * Named colors a content (CMS) block can ask for, as background or border.
 */
enum class ColorRole {
    BLACK,
    WHITE,
    GRAY,
    YELLOW,
    YELLOW_LIGHT,
    BLUE,
    BLUE_LIGHT,
    PURPLE,
    PURPLE_LIGHT,
}
