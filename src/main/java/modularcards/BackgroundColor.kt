package modularcards

/**
 * Background colour of a modular card, from the CMS colour name.
 */
enum class BackgroundColor {
    CORNFLOWER,
    MINDARO,
    TANGAROA,
    BLUSH,
    BUSH,
    VIOLET,
    PURPLE,
    EMERALD,
}
