/*
 * Keeps a row's checked flag in Compose state and draws it as a radio button, checkbox or switch
 * according to kind. For checkbox and switch, both control clicks and row clicks go through
 * setChecked. Radio clicks go through ToggleInvoker instead, with a different second argument for
 * the control and for the row.
 */
package app.revolve.list

import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment

/**
 * Trailing checkable control of a list row. kind picks the control: 0 radio, 1 checkbox,
 * 2 switch. The held state is updated before the listener runs.
 */
class ToggleHolder(
    checked: Boolean,
    @JvmField val onCheckedChange: (Boolean) -> Unit,
    val kind: Int,
) : ToggleController {

    @JvmField val checkedState: MutableState<Boolean> = mutableStateOf(checked)

    /**
     * Because the state is written first, the listener already reads the new value from
     * checkedState if it looks there.
     */
    private fun setChecked(value: Boolean) {
        checkedState.value = value
        onCheckedChange.invoke(value)
    }

    /** A row click selects a radio and flips a checkbox or switch. */
    override fun getOnToggle(): (() -> Unit)? =
        if (kind == 0) ({ ToggleInvoker(this, 1).invoke(); Unit })
        else ({ setChecked(!checkedState.value) })

    override fun getToggleState(): Alignment = Alignment.CenterEnd

    @Composable
    override fun applyToggle(enabled: Boolean) {
        // Any kind other than 0 or 1 falls through to the switch, not only 2.
        when (kind) {
            0 -> RadioButton(
                selected = checkedState.value,
                onClick = { ToggleInvoker(this, 0).invoke() },
                enabled = enabled,
            )
            1 -> Checkbox(
                checked = checkedState.value,
                onCheckedChange = { setChecked(it) },
                enabled = enabled,
            )
            else -> Switch(
                checked = checkedState.value,
                onCheckedChange = { setChecked(it) },
                enabled = enabled,
            )
        }
    }

    /**
     * Equality uses kind and the current checked value only, not the listener. Because
     * checkedState is mutable, one holder's equals and hashCode results change after a toggle.
     */
    override fun equals(other: Any?): Boolean =
        other is ToggleHolder && kind == other.kind && checkedState.value == other.checkedState.value

    override fun hashCode(): Int = 31 * kind + checkedState.value.hashCode()

    override fun toString(): String = "ToggleHolder(checked=${checkedState.value}, kind=$kind)"
}
