/*
 * Hosts the classic Compose checkbox inside an Android View that implements Checkable, keeping
 * label, checked and enabled in one ClassicCheckbox value held in Compose state. Init reads those
 * three values from XML, and the setters swap in copies so that Content recomposes. Taps in the
 * composable return through onCheckChanged to onCheckedChange, which updates the state and then
 * calls the listener.
 */
package com.jalnerio.design.system.widget.checkbox

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.CompoundButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import checkbox.CheckboxClassic
import app.ui.slider.ClassicCheckbox
import com.google.android.gms.internal.measurement.RevolveComposeTheme
import app.palette.StyleableIds

class CheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs, 0), Checkable {

    private var state: ClassicCheckbox by mutableStateOf(
        ClassicCheckbox(
            checked = false,
            label = "",
            onCheckChanged = { isChecked -> onCheckedChange(isChecked) }
        )
    )

    /**
     * The setter writes both the backing field and the label in state.
     */
    var text: String = ""
        get() = field
        set(value) {
            field = value
            state = state.copy(label = value)
        }

    /**
     * Reuses the CompoundButton listener type, but because this view is not a CompoundButton, the
     * listener always receives null as its button argument. It is called only for taps from the
     * composable, not for setChecked or toggle.
     */
    var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CheckboxView, 0, 0)
        val checkboxLabel = typedArray.getString(StyleableIds.CheckboxView_checkboxLabel)
        val checked = typedArray.getBoolean(StyleableIds.CheckboxView_android_checked, false)
        val enabled = typedArray.getBoolean(StyleableIds.CheckboxView_android_enabled, true)
        // Missing attributes fall back to unchecked and enabled, and a missing label comes through
        // as the null that getString returns.
        state = state.copy(
            checked = checked,
            label = checkboxLabel,
            enabled = enabled
        )
        typedArray.recycle()
    }

    @Composable
    override fun Content() {
        RevolveComposeTheme {
            CheckboxClassic(state)
        }
    }

    /* -- region checky stuff -- */

    override fun isChecked() = state.checked

    override fun isEnabled() = state.enabled

    override fun setChecked(checked: Boolean) {
        state = state.copy(checked = checked)
    }

    override fun setEnabled(enabled: Boolean) {
        state = state.copy(enabled = enabled)
    }

    override fun toggle() {
        state = state.copy(checked = !state.checked)
    }

    /* -- endregion checky stuff -- */

    private fun onCheckedChange(isChecked: Boolean) {
        state = state.copy(checked = isChecked)
        onCheckedChangeListener?.onCheckedChanged(null, isChecked)
    }

}
