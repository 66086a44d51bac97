/*
 * Renders a list row's trailing button as a RevolveButton. The row gets no click handler of its
 * own, because the button carries onClick. The button is enabled only when both the row's enabled
 * flag and isEnabled are true, and an icon of -1 is passed on as no icon.
 */
package app.revolve.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.revolve.button.RevolveButtonState
import revolvebutton.RevolveButton

/**
 * Trailing button of a list row: an icon (-1 for none) and an optional title, with its own
 * enabled and loading flags.
 */
data class RevolveListItemTrailingButton(
    val icon: Int,
    val onClick: () -> Unit,
    val isEnabled: Boolean = true,
    val title: String? = null,
    val isLoading: Boolean = false,
) : ToggleController {

    override fun getOnToggle(): (() -> Unit)? = null

    override fun getToggleState(): Alignment = Alignment.CenterEnd

    @Composable
    override fun applyToggle(enabled: Boolean) {
        RevolveButton(
            RevolveButtonState(
                text = title ?: "",
                icon = icon.takeUnless { it == -1 },
                enabled = enabled && isEnabled,
                loading = isLoading,
                onClick = onClick,
            )
        )
    }

    /**
     * onClick is left out of equals and hashCode. A new lambda instance alone therefore does not
     * make two otherwise equal buttons differ. hashCode combines the same four fields that equals
     * compares.
     */
    override fun equals(other: Any?): Boolean =
        other is RevolveListItemTrailingButton && icon == other.icon && isEnabled == other.isEnabled &&
            title == other.title && isLoading == other.isLoading

    override fun hashCode(): Int {
        var result = icon
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        return result
    }
}
