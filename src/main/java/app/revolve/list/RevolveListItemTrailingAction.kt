/*
 * Renders a list row's trailing text-and-icon action through the ToggleController contract. It
 * gives the row no click of its own, sits at the row's end, and draws its content in one colour
 * resolved from the tone and the enabled flag.
 */
package app.revolve.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.dimens.Spacing

/**
 * Trailing action of a list row: a text in the tone's colour and the style's weight, followed by
 * an optional icon in the same colour.
 */
data class RevolveListItemTrailingAction(
    val text: String?,
    val icon: Int?,
    val tone: FeedbackTone = FeedbackTone.Regular,
    val style: FontStyle = FontStyle.NORMAL,
) : ToggleController {

    override fun getOnToggle(): (() -> Unit)? = null

    override fun getToggleState(): Alignment = Alignment.CenterEnd

    @Composable
    override fun applyToggle(enabled: Boolean) {
        // The colour is resolved once and shared by the text and the icon, so both follow the
        // enabled state together.
        val color = Color(tone.getColor_XeAY9LY(enabled, currentComposer, 0).toULong())
        val textStyle = style.getStyle(currentComposer, 0)
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Either part may be null, and with both null the Row renders empty.
            text?.let { Text(it, style = textStyle, color = color) }
            icon?.let { Icon(painterResource(id = it), null, tint = color) }
        }
    }
}
