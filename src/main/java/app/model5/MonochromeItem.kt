/*
 * A ChatEventHandler carrying a mood and a background color token; toString labels it Monochrome.
 */
package app.model5

import app.colors.ColorToken
import app.support2.ChatEventHandler
import app.theme2.ThemeColor

data class MonochromeItem(
    override val mood: ThemeColor,
    val backgroundColor: ColorToken
) : ChatEventHandler() {
    override fun toString(): String = "Monochrome(mood=$mood, backgroundColor=$backgroundColor)"
}
