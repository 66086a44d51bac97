/*
 * Holds the display state of one list item as an immutable data class. Every field has a default,
 * so callers name only the values they change, and copy() derives variants.
 */
package ui.components

import app.payments.actions.PaymentActionSource
import app.revolve.list.ToggleController

data class RevolveListItemState(
    val title: String? = null,
    val subtitle: String? = null,
    val trailingState: ToggleController? = null,
    val leadingState: PaymentActionSource? = null,
    val onClick: (() -> Unit)? = null,
    val enabled: Boolean = true,
    val theme: TextStyle = TextStyle.Regular,
    val density: DensityMode = DensityMode.Default,
    val showHorizontalPadding: Boolean = true,
    val loading: Boolean = false,
)
