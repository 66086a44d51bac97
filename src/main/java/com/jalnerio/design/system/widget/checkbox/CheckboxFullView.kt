/*
 * Wraps a Compose full checkbox in a classic Android View so that XML layouts and View code can
 * use it as a Checkable. Everything the composable shows lives in one FullCheckbox value held in
 * Compose state. Every setter replaces that value with a copy, which makes Content recompose. XML
 * attributes are read once in init into that value. Taps inside the composable come back through
 * the onCheckChanged lambda to onCheckedChange, which updates the state and then notifies
 * onCheckedChangedListener.
 */
package com.jalnerio.design.system.widget.checkbox

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import checkbox.CheckboxFull
import app.ui.slider.FullCheckbox
import com.google.android.gms.internal.measurement.RevolveComposeTheme
import app.palette.StyleableIds

class CheckboxFullView(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs, 0), Checkable {

    /**
     * The onCheckChanged lambda set here is carried along by every copy(), so the composable keeps
     * calling back into this view however often the state is replaced.
     */
    private var state: FullCheckbox by mutableStateOf(
        FullCheckbox(
            checked = false,
            label = null,
            leadingImage = null,
            trailingImage = null,
            description = null,
            enabled = true,
            onCheckChanged = { isChecked -> onCheckedChange(isChecked) }
        )
    )

    /**
     * Called only for changes that come from the composable; setChecked and toggle change the
     * state without invoking it.
     */
    var onCheckedChangedListener: ((Boolean) -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CheckboxView, 0, 0)
        val checkboxLabel = typedArray.getString(StyleableIds.CheckboxView_checkboxLabel)
        val checkboxDescription = typedArray.getString(StyleableIds.CheckboxView_checkboxDescription)
        val checked = typedArray.getBoolean(StyleableIds.CheckboxView_android_checked, false)
        val enabled = typedArray.getBoolean(StyleableIds.CheckboxView_android_enabled, true)

        // getResourceId returns the -1 default when the attribute is missing, and takeIf turns
        // that into null, which means no image.
        val leadingImage = typedArray
            .getResourceId(StyleableIds.CheckboxView_checkboxLeadingImage, -1)
            .takeIf { it != -1 }

        val trailingImage = typedArray
            .getResourceId(StyleableIds.CheckboxView_checkboxTrailingImage, -1)
            .takeIf { it != -1 }

        state = state
            .copy(
                checked = checked,
                label = checkboxLabel,
                leadingImage = leadingImage,
                trailingImage = trailingImage,
                description = checkboxDescription,
                enabled = enabled
            )

        typedArray.recycle()
    }

    @Composable
    override fun Content() {
        RevolveComposeTheme {
            CheckboxFull(state)
        }
    }

    /* -- region checky stuff -- */

    override fun isChecked() = state.checked

    override fun isEnabled() = state.enabled

    override fun setChecked(checked: Boolean) {
        state = state.copy(checked = checked)
    }

    fun setDescription(description: String) {
        state = state.copy(description = description)
    }

    /**
     * The enabled flag is kept only in the state and is not passed to super, and isEnabled reads
     * it back from the state.
     */
    override fun setEnabled(enabled: Boolean) {
        state = state.copy(enabled = enabled)
    }

    fun setLabel(label: String) {
        state = state.copy(label = label)
    }

    fun setLeadingImage(@DrawableRes imageResId: Int) {
        state = state.copy(leadingImage = imageResId)
    }

    fun setTrailingImage(@DrawableRes imageResId: Int) {
        state = state.copy(trailingImage = imageResId)
    }

    override fun toggle() {
        state = state.copy(checked = !state.checked)
    }

    /* -- endregion checky stuff -- */

    private fun onCheckedChange(isChecked: Boolean) {
        // The state is updated before the listener runs, so a listener that calls isChecked
        // already sees the new value.
        state = state.copy(checked = isChecked)
        onCheckedChangedListener?.invoke(isChecked)
    }

}
