/*
 * Builds a vertical radio-button form field from an InputParameter, with one button for each entry
 * in the parameter's f list and that entry's value kept in the button's tag. Every button gets a
 * RadioCheckedListener, which restyles the button and, when it becomes checked, copies its tag
 * into value and then calls onValueChanged. setOutline installs that callback. During init, a
 * matching default value preselects one button. setState switches between DefaultState and
 * ErrorState, which restyles every button and shows or hides the error text.
 */
package radio

import actions.FormatAction
import actions.SelectionAction
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dispatch4.LambdaDispatcher
import app.keyboard2.InputParameter
import res.R
import ui.state.DefaultState
import ui.state.ErrorState
import ui.state.EventSink
import ui.state.ViewState
import style.FieldStyle
import styling.applyCheckBoxStyle
import styling.applyTextStyle
import theming.ThemedContext
import widget.RadioButton2

/**
 * @param style used to style the view.
 */
@SuppressLint("ViewConstructor")
class RadioInputView(
    context: Context,
    val inputParameter: InputParameter?,
    internal val style: FieldStyle?
) : LinearLayout(context), EventSink {

    /**
     * Buttons are kept in the same order as the parameter values, so a button's position in this
     * list equals its id.
     */
    private val buttons = ArrayList<RadioButton2>()
    internal val checkedTint: ColorStateList
    private val errorTint: ColorStateList
    private val radioGroup: RadioGroup
    private val errorMessage: TextView
    /**
     * Without a parameter state, the field starts editable and without an error.
     */
    private var state: ViewState = inputParameter?.state ?: DefaultState(true)
    var value: String = ""
    var onValueChanged: LambdaDispatcher? = null

    init {
        // The !! throws during construction if either colour resource cannot be resolved.
        checkedTint = ContextCompat.getColorStateList(context, R.color.po_radio_button_states)!!
        errorTint = ContextCompat.getColorStateList(context, R.color.po_text_error)!!
        val inflaterWrapper = ThemedContext(
            context,
            R.style.Theme_ProcessOut_Default_Input
        )
        LayoutInflater.from(inflaterWrapper).inflate(R.layout.po_radio_input, this, true)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        val titleView = findViewById<TextView>(R.id.po_title)
        radioGroup = findViewById(R.id.po_radio_group)
        errorMessage = findViewById(R.id.po_error_message)
        style?.titleStyle?.let(titleView::applyTextStyle)
        style?.messageStyle?.let(errorMessage::applyTextStyle)
        // Falls back to a generated id when the parameter is absent or has none.
        id = inputParameter?.id ?: generateViewId()
        titleView.text = inputParameter?.parameter?.e
        // A missing parameter or value list produces a field with no buttons.
        val parameterValues = inputParameter?.parameter?.f ?: emptyList()
        for ((index, parameterValue) in parameterValues.withIndex()) {
            val button = RadioButton2(context, null).apply {
                layoutParams = RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.po_radioButton_marginBottom))
                }
                setButtonDrawable(
                    style?.buttonDrawable ?: R.drawable.po_btn_radio_material_anim
                )
                // The id is the zero-based index, so ids repeat across separate RadioInputView
                // instances.
                id = index
                text = parameterValue.b
                // RadioCheckedListener reads this tag back as a String and writes it into value.
                tag = parameterValue.a_4
                setOnCheckedChangeListener(RadioCheckedListener(this, this@RadioInputView))
            }
            // index always equals the current size here, so this appends.
            buttons.add(index, button)
            radioGroup.addView(button)
        }
        val defaultValue = inputParameter?.defaultValue
        // Null, empty and whitespace-only defaults leave every button unchecked.
        if (!defaultValue.isNullOrBlank()) {
            // If no tag matches, nothing is checked; if several match, the first wins. Checking
            // fires the listener, which sets value, but onValueChanged is still null at this
            // point.
            buttons.firstOrNull { it.tag == defaultValue }?.isChecked = true
        }
        applyState(state)
    }

    override fun setFormat(action: FormatAction) = Unit

    /**
     * Repurposed to register the callback that RadioCheckedListener invokes on each new selection.
     */
    override fun setOutline(action: LambdaDispatcher) {
        onValueChanged = action
    }

    override fun setSelection(action: SelectionAction) = Unit

    private fun applyState(newState: ViewState) {
        when (newState) {
            // In Kotlin this is called smart cast
            is DefaultState -> {
                buttons.forEach {
                    applyCheckBoxStyle(it, style, checkedTint)
                    // A non-editable DefaultState disables every button.
                    it.isEnabled = newState.editable
                }
                errorMessage.text = ""
                // INVISIBLE rather than GONE keeps the message's space reserved, so the layout
                // does not jump when an error appears.
                errorMessage.visibility = INVISIBLE
            }
            is ErrorState -> {
                buttons.forEach { button ->
                    if (style != null) {
                        // With a style, the error colour and text style come from its
                        // errorButtonStyle; otherwise only the tint changes, to errorTint.
                        val errorStyle = style.errorButtonStyle
                        button.buttonTintList = ColorStateList.valueOf(errorStyle.color)
                        button.applyTextStyle(errorStyle.textStyle)
                    } else {
                        button.buttonTintList = errorTint
                    }
                    // Buttons are always enabled in the error state, even when the previous state
                    // was not editable.
                    button.isEnabled = true
                }
                errorMessage.text = newState.message
                errorMessage.visibility = VISIBLE
            }
        }
        // Stored after styling, so setState compares against the last state actually applied.
        state = newState
    }

    override fun setState(state: ViewState) {
        // Restyling happens only when the new state is not equal to the stored one.
        if (this.state != state) {
            applyState(state)
        }
    }

    override fun clear() {
        // no-op
    }
}
