package textlist

import androidx.annotation.StyleRes

/**
 * How a text list draws its lines: the text appearance (0 keeps the theme's) and the line spacing
 * in pixels.
 */
data class TextListStyle(
    @StyleRes val textAppearance: Int = 0,
    val lineSpacingPx: Int = 0,
) {
    companion object {
        val defaultStyle = TextListStyle()
    }
}
