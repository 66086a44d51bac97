package app.colors

/**
 * The theme's color groups, split by role. ColorToken reads from background and ContentColorToken
 * reads from text.
 */
data class RevolveColors(
    val artwork: RevolveColorsArtwork,
    val background: RevolveColorsBackground,
    val border: RevolveColorsBorder,
    val debug: RevolveColorsDebug,
    val text: RevolveColorsText,
)
