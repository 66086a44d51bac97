package modularcards

/**
 * Colour of a modular card list item's icon.
 */
enum class IconColor {
    PRIMARY,
    SECONDARY,
    ACCENT,
    SUCCESS,
    DANGER,
    INFO,
}
