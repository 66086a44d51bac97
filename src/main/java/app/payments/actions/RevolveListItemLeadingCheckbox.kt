/*
 * Keeps a checkbox's value in Compose state, so the drawn box and row clicks share one source.
 * Both the box's own toggle and the row callback go through setChecked.
 */
package app.payments.actions

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ui.components.TextStyle

/**
 * Leading checkbox of a list row. The held state is updated before the listener runs; a row click
 * flips it.
 */
class RevolveListItemLeadingCheckbox(
    checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
) : PaymentActionSource {

    val checkedState: MutableState<Boolean> = mutableStateOf(checked)

    private fun setChecked(value: Boolean) {
        checkedState.value = value
        onCheckedChange.invoke(value)
    }

    override fun provideCallback(): (() -> Unit)? = { setChecked(!checkedState.value) }

    @Composable
    override fun dispatch(enabled: Boolean, theme: TextStyle) {
        Checkbox(checked = checkedState.value, onCheckedChange = { setChecked(it) }, enabled = enabled)
    }

    /**
     * Equality and hash use only the current checked value, not the listener, so two boxes with
     * different listeners are equal when both are checked.
     */
    override fun equals(other: Any?): Boolean =
        other is RevolveListItemLeadingCheckbox && checkedState.value == other.checkedState.value

    override fun hashCode(): Int = checkedState.value.hashCode()

    override fun toString(): String = "RevolveListItemLeadingCheckbox(checked=${checkedState.value})"
}
