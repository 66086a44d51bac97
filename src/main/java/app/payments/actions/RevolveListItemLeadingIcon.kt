/*
 * Draws a drawable resource as a leading icon, tinted by default with the style's secondary colour
 * for the current enabled state, and offers no click callback. equals, hashCode and toString cover
 * the icon id, the tint flag and the description.
 */
package app.payments.actions

import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import ui.components.TextStyle
import androidx.compose.runtime.Composable

class RevolveListItemLeadingIcon(
    val icon: Int,
    val tint: Boolean = true
) : PaymentActionSource {
    /**
     * Fixed at null for every instance, so Icon gets no content description and this field never
     * separates two instances in equals.
     */
    val contentDescription: String? = null

    override fun provideCallback(): (() -> Unit)? = null

    @Composable
    override fun dispatch(enabled: Boolean, theme: TextStyle) {
        // When tint is set, the theme's secondary colour for the enabled state is applied;
        // otherwise the icon is drawn untinted.
        Icon(painterResource(icon), contentDescription = contentDescription, tint = if (tint) theme.getSecondaryColor(enabled) else Color.Unspecified)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RevolveListItemLeadingIcon) return false
        if (this.icon != other.icon) return false
        if (this.tint != other.tint) return false
        if (this.contentDescription != other.contentDescription) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the resource id itself, e.g. icon 5 with tint true gives 31*5 + 1231 = 1386,
        // then 31*1386 + 0 = 42966 for the null description.
        var result = this.icon
        result = 31 * result + this.tint.hashCode()
        result = 31 * result + (this.contentDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RevolveListItemLeadingIcon(icon=${this.icon}, tint=${this.tint}, contentDescription=${this.contentDescription})"
    }
}
