/*
 * Renders a colour swatch as a leading element by drawing SmallIcon with the stored colour, padded
 * by the theme's horizontal and vertical dimensions, and ignores both the enabled flag and the
 * text style. Equality and hashing rest on the colour alone, so two swatches of the same colour
 * compare equal.
 */
package app.payments.actions

import app.providers2.ThemeDimens
import app.common.SmallIcon
import ui.components.TextStyle
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class RevolveListItemLeadingColorSwatch(val color: Color) : PaymentActionSource {
    override fun provideCallback(): (() -> Unit)? = null

    @Composable
    override fun dispatch(enabled: Boolean, theme: TextStyle) {
        SmallIcon(color, Modifier.padding(ThemeDimens.horizontalPadding, ThemeDimens.verticalPadding))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RevolveListItemLeadingColorSwatch) return false
        if (this.color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        return this.color.hashCode()
    }

    override fun toString(): String {
        return "RevolveListItemLeadingColorSwatch(color=${this.color})"
    }
}
