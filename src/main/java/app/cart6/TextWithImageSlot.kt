/*
 * Text split into the part before and the part after an inline image, which is named by an Int id.
 */
package app.cart6

data class TextWithImageSlot(
    val textBefore: String,
    val textAfter: String,
    val imageId: Int,
)
