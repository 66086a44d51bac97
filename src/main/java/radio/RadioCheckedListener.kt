package radio

import android.widget.CompoundButton
import styling.applyCheckBoxStyle
import widget.RadioButton2

/**
 * Restyles its button on every change, but publishes the tag value only for the newly checked
 * button.
 */
class RadioCheckedListener(
    val button: RadioButton2,
    val owner: RadioInputView
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        // Apply style for both checked and unchecked
        applyCheckBoxStyle(button, owner.style, owner.checkedTint)
        // Only update value for checked state
        if (checked) {
            // Each button's tag holds its parameter value
            owner.value = compoundButton.tag as String
            // Runs after value is updated, so the callback sees the new selection.
            owner.onValueChanged?.invoke(owner.value)
        }
    }
}
