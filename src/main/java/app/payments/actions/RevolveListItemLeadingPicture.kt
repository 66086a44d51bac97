/*
 * Shows an image through UriImage at a fixed size as a leading element, drawn at half opacity when
 * disabled and full opacity otherwise. It returns no callback and ignores the text style.
 * Equality, hashing and toString use the image, the always-null description and the size, so two
 * pictures match only when both image and size are equal.
 */
package app.payments.actions

import app.image.UriImageResource
import app.ui.UriImage
import ui.components.TextStyle
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.DpSize
import androidx.compose.runtime.Composable

class RevolveListItemLeadingPicture(
    val image: UriImageResource,
    val size: DpSize
) : PaymentActionSource {
    val contentDescription: String? = null

    override fun provideCallback(): (() -> Unit)? = null

    @Composable
    override fun dispatch(enabled: Boolean, theme: TextStyle) {
        UriImage(
            image = image,
            modifier = Modifier
                .size(size)
                .alpha(if (enabled) 1f else 0.5f),
            contentDescription = contentDescription
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RevolveListItemLeadingPicture) return false
        if (this.image != other.image) return false
        if (this.contentDescription != other.contentDescription) return false
        if (this.size != other.size) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds in image, description, then size, in the same order equals checks them, with the
        // null description contributing 0.
        var result = this.image.hashCode()
        result = 31 * result + (this.contentDescription?.hashCode() ?: 0)
        result = 31 * result + this.size.hashCode()
        return result
    }

    override fun toString(): String {
        return "RevolveListItemLeadingPicture(image=${this.image}, contentDescription=${this.contentDescription}, size=${this.size})"
    }
}
