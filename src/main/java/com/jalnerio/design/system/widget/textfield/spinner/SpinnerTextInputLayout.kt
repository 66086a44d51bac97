/*
 * Makes a Material text-input layout act as a spinner by hosting a SpinnerAutoCompleteTextView
 * that cannot be typed into. The init block builds, styles and adds that view. Callers then set an
 * adapter, an item-click action and a selection, and each of these is forwarded to the view.
 * Saving puts the view's position and value in a Bundle next to the superclass state. Restoring
 * sets them back before the superclass restores its own part.
 */
package com.jalnerio.design.system.widget.textfield.spinner

import adapters.FilterableAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.ListAdapter
import androidx.core.content.ContextCompat
import com.jalnerio.R
import com.google.android.material.textfield.TextInputLayout
import dropdown.SpinnerAutoCompleteTextView
import dropdown.SpinnerFilterListener
import dropdown.SpinnerItemClickListener
import dropdown.SpinnerLayoutChangeListener
import theme.getColorFromAttr

open class SpinnerTextInputLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Used when inflating from XML; the default style comes from the theme's spinnerTextInputStyle
     * attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.spinnerTextInputStyle)

    @JvmField
    val spinner: SpinnerAutoCompleteTextView

    private val adapter: ListAdapter?
        get() = spinner.adapter

    val currentPosition: Int
        get() = spinner.currentPosition

    val selectedItem: Any?
        get() = adapter?.getItem(currentPosition)

    init {
        // The layout's own attrs are passed on, so XML attributes set on the layout also reach the
        // inner view.
        spinner = SpinnerAutoCompleteTextView(this.context, attrs).apply {
            id = View.generateViewId()
            // TYPE_NULL stops keyboard text entry, so the text changes through the drop-down and
            // code rather than through typing.
            inputType = InputType.TYPE_NULL
            hint = null
            setEndIconDrawable(ContextCompat.getDrawable(this.context, R.drawable.selector_arrow_spinner_text_input))
            setEndIconTintList(
                ColorStateList.valueOf(this.context.getColorFromAttr(android.R.attr.textColorSecondary))
            )

            // Drop-down styling is applied once the view has been laid out
            if (isLaidOut && !isLayoutRequested) {
                // The negative offset moves the drop-down up by the margin_12dp dimension, in
                // pixels.
                dropDownVerticalOffset = -resources.getDimensionPixelSize(R.dimen.margin_12dp)
                setDropDownBackgroundDrawable(
                    ContextCompat.getDrawable(this.context, R.drawable.spinner_dropdown_background)
                )
            } else {
                addOnLayoutChangeListener(SpinnerLayoutChangeListener(this))
            }
        }
        // Index 0 makes it the first child; as an EditText subclass, TextInputLayout takes it as
        // its input field.
        addView(spinner, 0, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * This is initialised after the init block, so it starts from the spinner's width. Setting it
     * updates both, but changes made directly on spinner are not mirrored here.
     */
    var dropDownWidth: Int = spinner.dropDownWidth
        set(value) {
            field = value
            spinner.dropDownWidth = value
        }

    fun setOnItemClickAction(action: (Int, Long) -> Unit) {
        spinner.onItemClickListener = SpinnerItemClickListener(this, action)
    }

    /**
     * The bounds match what AutoCompleteTextView.setAdapter accepts. Only FilterableAdapter
     * instances get a listener that reports filter results back to this layout.
     */
    fun <T> setAdapter(adapter: T) where T : ListAdapter, T : Filterable {
        spinner.setAdapter(adapter)
        // Filterable adapters report their filter results back to this layout
        this.adapter?.let {
            if (it is FilterableAdapter<*>) {
                it.filterListener = SpinnerFilterListener(it, this)
            }
        }
    }

    fun setAutoCompleteTextViewText(text: String) {
        // Passing false sets the text without running the adapter's filter.
        spinner.setText(text, false)
    }

    fun setSelection(position: Int) {
        spinner.setSelection(position)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
            putInt(KEY_CURRENT_POSITION, spinner.currentPosition)
            putString(KEY_CURRENT_VALUE, spinner.currentValue)
        }
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        val savedBundle = parcelable as? Bundle ?: return
        // Missing keys fall back to 0, which equals DEFAULT_POSITION, and to an empty value. Both
        // are set before setSelection reads currentPosition.
        spinner.currentPosition = savedBundle.getInt(KEY_CURRENT_POSITION)
        spinner.currentValue = savedBundle.getString(KEY_CURRENT_VALUE, "")
        setSelection(currentPosition)
        super.onRestoreInstanceState(savedBundle.getParcelable(KEY_SUPER_STATE))
    }

    companion object {
        const val DEFAULT_POSITION = 0
        private const val KEY_SUPER_STATE = "KEY_SUPER_STATE"
        private const val KEY_CURRENT_POSITION = "KEY_CURRENT_POSITION"
        private const val KEY_CURRENT_VALUE = "KEY_CURRENT_VALUE"
    }
}
