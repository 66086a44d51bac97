/*
 * Places a URL image with a radius and an optional click callback as a Delivery; toString labels
 * it Image.
 */
package app.model5

import app.callbacks4.SwitchCallback
import app.image.UrlImageResource
import androidx.compose.ui.Alignment.Vertical as AlignmentVertical

data class ImageItem(
    val url: UrlImageResource,
    val radius: Int,
    override val alignment: AlignmentVertical,
    val onClick: SwitchCallback?
) : Delivery() {
    override fun toString(): String =
        "Image(url=$url, radius=$radius, alignment=$alignment, onClick=$onClick)"
}
