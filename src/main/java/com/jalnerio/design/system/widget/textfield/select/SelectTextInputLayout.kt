/*
 * Adds a read-only AutoCompleteTextView as the first child of a TextInputLayout so that it acts as
 * a dropdown select. Callers set a filterable list adapter, an item-click handler and the
 * selection through this class, which forwards them to the inner view. Dropdown width and offset
 * are mirrored into that view, and the selected position and text are saved and restored along
 * with the layout's own state.
 */
package com.jalnerio.design.system.widget.textfield.select

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.ListAdapter
import com.jalnerio.design.system.widget.textfield.TextInputLayout
import androidx.core.os.BundleCompat
import designsystem.R
import app.resources5.IconResources
import app.home.impressions.AccessibleSpinnerAdapter
import textinput.BlockingInputFilter
import textinput.CreditCardAutoCompleteTextView
import textinput.SelectItemClickListener

open class SelectTextInputLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : TextInputLayout(context, attrs, defStyleAttr) {
    /**
     * The inner view is built with the layout's own attrs. TYPE_NULL input keeps the soft keyboard
     * from typing into it, and the generated id lets the framework save this child's state.
     */
    private val editText = CreditCardAutoCompleteTextView(context, attrs).apply {
        currentValue = ""
        filters = arrayOf<InputFilter>(BlockingInputFilter(this))
        id = generateViewId()
        inputType = InputType.TYPE_NULL
        hint = null
        setEndIconDrawable(context.getDrawable(IconResources.chevronDownIcon))
    }
    private val listAdapter: ListAdapter?
        get() = editText.adapter
    open fun setOnItemClick(block: (Any, Any) -> Unit) {
        val listener = SelectItemClickListener(this@SelectTextInputLayout, block)
        this.editText.onItemClickListener = listener
    }
    fun <T> setAdapter(adapter: T) where T : ListAdapter, T : Filterable {
        this.editText.setAdapter(adapter)
        // When the adapter is an AccessibleSpinnerAdapter, each data change reapplies the current
        // position so the shown selection follows the new data.
        listAdapter?.let {
            (it as? AccessibleSpinnerAdapter)?.onDataChanged = {
                setSelection(currentPosition)
            }
        }
    }
    val currentPosition: Int
        get() = this.editText.currentPosition
    fun setAutoCompleteTextDescription(description: CharSequence?) {
        this.editText.contentDescription = description
    }
    fun setAutoCompleteTextViewText(text: String) {
        // Passing false sets the text without running the adapter's filter, so no dropdown opens.
        this.editText.setText(text, false)
    }
    fun setSelection(position: Int) {
        editText.setSelection(position)
    }
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.selectTextInputStyle)
    var dropDownWidth: Int = 0
        set(value) {
            field = value
            editText.dropDownWidth = value
        }
    var dropDownHorizontalOffset: Int = 0
        set(value) {
            field = value
            editText.dropDownHorizontalOffset = value
        }
    init {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_4dp)
        addView(editText, DropdownIndex, params)
        // Writes the inner view's defaults back through the setters, so the fields and the inner
        // view start out equal instead of at 0.
        dropDownWidth = editText.dropDownWidth
        dropDownHorizontalOffset = editText.dropDownHorizontalOffset
    }
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable(KeySuperState, super.onSaveInstanceState())
            putInt(KeyCurrentPosition, this@SelectTextInputLayout.editText.currentPosition)
            putString(KeyCurrentValue, this@SelectTextInputLayout.editText.currentValue)
        }
    }
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a Bundle is handled. Null or any other Parcelable restores nothing and does not
        // reach super.
        val bundle = state as? Bundle
        bundle?.let {
            val index = KeyCurrentPosition
            // A missing position reads as 0 and a missing value as an empty string. setSelection
            // then reapplies the restored position.
            this.editText.currentPosition = it.getInt(index)
            val sq = KeyCurrentValue
            this.editText.currentValue = it.getString(sq, "")
            setSelection(currentPosition)
            val stateParcelable: Parcelable? = BundleCompat.getParcelable(it, KeySuperState, Parcelable::class.java)
            super.onRestoreInstanceState(stateParcelable)
        }
    }
    companion object {
        private const val KeyCurrentPosition = "KEY_CURRENT_POSITION"
        private const val KeyCurrentValue = "KEY_CURRENT_VALUE"
        private const val DropdownIndex = 0
        private const val KeySuperState = "KEY_SUPER_STATE"
    }
}
