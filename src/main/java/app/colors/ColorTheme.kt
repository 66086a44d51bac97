package app.colors

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * The theme a content (CMS) block is drawn with, as ColorRoleMapper picks it for a colour role: a
 * theme style and the background colour attribute laid under the block.
 *
 * Guess: the property names; no file reads them, only ColorRoleMapper builds the pair.
 */
data class ColorTheme(
    @StyleRes val themeRes: Int,
    @AttrRes val backgroundColorAttr: Int,
)
