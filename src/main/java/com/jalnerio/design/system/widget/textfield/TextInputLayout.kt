/*
 * A base Material text input layout that reads an isMandatory flag from XML, defaulting to true
 * when the attribute is absent. After error or helper text is set, it clears the start padding of
 * the first padded view found from the message view upward. The padding is cleared at once when
 * the layout is laid out and has no pending layout request; otherwise the work waits for the next
 * layout. Helper text is also hidden from accessibility services. Any accessibility delegate
 * passed in is wrapped in TextInputAccessibilityDelegate before it is handed to Material.
 */
package com.jalnerio.design.system.widget.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnNextLayout
import com.google.android.material.R.attr as AttrRes
import com.google.android.material.R.id as MaterialIds
import app.palette.StyleableIds
import app.phone.TextInputAccessibilityDelegate
import com.google.android.material.textfield.TextInputLayout as MaterialTextInputLayout

open class TextInputLayout : MaterialTextInputLayout {
    /**
     * The anonymous holder is written once in the constructor and read only through isRequired.
     */
    private val mandatoryConfig = object { var isMandatory = true }

    /** Whether the field is marked mandatory (the isMandatory layout attribute, true by default). */
    val isRequired: Boolean
        get() = mandatoryConfig.isMandatory

    /**
     * The two-argument form uses Material's textInputStyle attribute as the default style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        AttrRes.textInputStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mandatoryConfig.apply {
            val style = context.obtainStyledAttributes(
                attrs, StyleableIds.TextInputLayout, 0, 0
            )
            isMandatory = style.getBoolean(StyleableIds.TextInputLayout_isMandatory, true)
            style.recycle()
        }
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        if (isLaidOut && !isLayoutRequested) {
            // The safe call skips the reset when no error view with this id is found.
            findViewById<View>(MaterialIds.textinput_error)?.resetStartPadding()
        } else {
            // The listener runs on the next layout only and then removes itself.
            doOnNextLayout { _ ->
                findViewById<View>(MaterialIds.textinput_error)?.resetStartPadding()
            }
        }
    }

    override fun setHelperText(helperText: CharSequence?) {
        super.setHelperText(helperText)
        if (isLaidOut && !isLayoutRequested) {
            findViewById<View>(MaterialIds.textinput_helper_text).also {
                it?.resetStartPadding()
                // The helper text view is excluded from accessibility.
                it?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        } else {
            doOnNextLayout { _ ->
                findViewById<View>(MaterialIds.textinput_helper_text).also {
                    it?.resetStartPadding()
                    it?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }
        }
    }

    override fun setTextInputAccessibilityDelegate(delegate: MaterialTextInputLayout.AccessibilityDelegate?) {
        super.setTextInputAccessibilityDelegate(
            TextInputAccessibilityDelegate(this, delegate)
        )
    }

    // Walks up from the view until one with a start padding is found, stopping at this layout
    fun View.resetStartPadding() {
        // The walk stops at this layout's id, so this layout's own padding is never cleared. For
        // example, if the message view has 0 start padding and its parent has 16px, the parent is
        // set to 0 and the walk ends.
        if (this.id == this@TextInputLayout.id) return
        if (this.paddingStart > 0) {
            // Sets the left padding to 0 and keeps the top, right and bottom paddings.
            setPadding(0, this.paddingTop, this.paddingRight, this.paddingBottom)
        } else {
            (this.parent as? ViewGroup)?.resetStartPadding()
        }
    }
}
