/*
 * Bundles five palette groups, and @JvmField makes each one a plain public field for Java callers.
 */
package app.colors

data class RevolveColors(
    @JvmField val artwork: RevolveColorsArtwork,
    @JvmField val background: RevolveColorsBackground,
    @JvmField val border: RevolveColorsBorder,
    @JvmField val debug: RevolveColorsDebug,
    @JvmField val text: RevolveColorsText,
)
