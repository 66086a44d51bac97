/*
 * Pairs a button state with a vertical alignment as a Delivery; toString labels it Button.
 */
package app.model5

import app.revolve.button.RevolveButtonState
import androidx.compose.ui.Alignment.Vertical as AlignmentVertical

data class ButtonItem(
    val state: RevolveButtonState,
    override val alignment: AlignmentVertical
) : Delivery() {
    override fun toString(): String = "Button(state=$state, alignment=$alignment)"
}
