package app.model5

import androidx.compose.ui.Alignment.Vertical as AlignmentVertical
import app.cms.TextAlignment

/**
 * Guess: the alignment is the CMS text alignment (left, center, right), the only TextAlignment the app has.
 */
data class RichTextItem(
    val content: List<*>,
    val textAlignment: TextAlignment,
    override val alignment: AlignmentVertical
) : Delivery() {
    /**
     * Prints under the short name RichText rather than the class name.
     */
    override fun toString(): String =
        "RichText(content=$content, textAlignment=$textAlignment, alignment=$alignment)"
}
