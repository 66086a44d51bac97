/*
 * An internal Delivery that pairs list text with an icon Int, a content color token and an
 * alignment; toString labels it ListItem.
 */
package app.model5

import app.colors.ContentColorToken
import androidx.compose.ui.Alignment.Vertical as AlignmentVertical

internal data class ListTextItem(
    val text: String,
    val icon: Int,
    val color: ContentColorToken,
    override val alignment: AlignmentVertical
) : Delivery() {
    override fun toString(): String =
        "ListItem(text=$text, icon=$icon, color=$color, alignment=$alignment)"
}
