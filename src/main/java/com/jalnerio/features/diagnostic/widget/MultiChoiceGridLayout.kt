/*
 * Shows text checkboxes in a grid and reports the checked one on every click. setChoices rebuilds
 * the boxes, each stretched into an equal-weight column, and addView attaches the click handler.
 * That handler reads selectedItem from the children's checked flags, since no selection is stored.
 */
package com.jalnerio.features.diagnostic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.children
import androidx.gridlayout.widget.GridLayout
import com.google.android.material.checkbox.MaterialCheckBox as CheckboxView
import app.diagnostic3.StyleRes

class MultiChoiceGridLayout(
    context: Context,
    attrs: AttributeSet?,
) : GridLayout(context, attrs, DEFAULT_STYLE_ATTR) {

    var onItemSelectedListener: ((Int) -> Unit)? = null

    /**
     * Index of the first checked box, counting only CompoundButton children, or -1 if none is
     * checked; with the second and fourth checked it yields 1.
     */
    val selectedItem
        get() = children
            .filterIsInstance<CompoundButton>()
            .indexOfFirst { it.isChecked }

    init {
        useDefaultMargins = true
        // Gives the layout editor preview four placeholder choices.
        if (isInEditMode) {
            setChoices(arrayOf("1", "2", "3", "4"))
        }
    }

    override fun addView(view: View) {
        super.addView(view)
        view.setOnClickListener {
            onItemSelectedListener?.invoke(selectedItem)
        }
    }

    fun setChoices(choices: Array<String>) {
        // Drops the earlier boxes so repeated calls replace the choices rather than append to
        // them.
        removeAllViews()
        choices.forEach {
            val checkbox = CheckboxView(ContextThemeWrapper(context, StyleRes.BackCheckbox_Full), null, 0).apply {
                gravity = Gravity.CENTER
                setButtonDrawable(null)
                text = it
            }
            // Layout params only exist once the view has been added to the grid
            addView(checkbox)
            checkbox.layoutParams = (checkbox.layoutParams as LayoutParams).apply {
                width = 0 // force use of row/col specs
                height = LayoutParams.WRAP_CONTENT
                columnSpec = spec(UNDEFINED, 1, FILL, 1f) // grow width
            }
        }
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }
}
