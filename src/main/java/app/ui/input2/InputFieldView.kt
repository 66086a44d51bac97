/*
 * Builds one labelled text input from an optional parameter and style: it inflates the layout,
 * picks the keyboard type from the parameter's kind, sets ids, hint and starting text, then
 * applies the starting state. A default state shows normal borders with editing on or off, and an
 * error state shows the message with editing always on. Listeners passed through the EventSink
 * setters are only stored here, while the text watcher and editor action handler built in init
 * receive this view. Phone fields also get a plus-keeping filter and the platform phone formatter.
 */
package app.ui.input2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputFilter
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import app.batch.EditorActionHandler
import app.cart.util.ScreenComposables
import app.cart.util.requestFocusSafely
import app.dispatch4.LambdaDispatcher
import app.keyboard2.InputParameter
import app.payment8.FormatListener
import app.payment8.SelectionListener
import app.phone.TextWatcherHandler
import app.resources3.ColorResources
import app.resources3.IdResources
import app.resources3.LayoutResources
import app.resources3.StyleResources
import app.style2.InputStateStyle
import app.style2.InputStyle
import app.views.applyTextStyle
import app.views.tintTextSelectionColors
import com.calnedor.sdk.api.model.response.PONativeAlternativePaymentMethodParameter
import ui.state.DefaultState
import ui.state.ErrorState
import ui.state.EventSink
import ui.state.ViewState

class InputFieldView(
    context: Context,
    val inputParameter: InputParameter?,
    private val styleParameter: InputStyle?
) : LinearLayout(context), EventSink {
    private val titleView: TextView
    private val editText: EditText
    private val errorView: TextView
    /**
     * Starts from the parameter's state, or an editable default when there is no parameter;
     * setState compares against this to skip repeated updates.
     */
    private var state: ViewState = inputParameter?.state ?: DefaultState(true)
    private var inputListener: LambdaDispatcher? = null
    private var secondaryListener: FormatListener? = null
    /**
     * Borders and colours start from theme resources and are replaced in init when the style
     * supplies a field style for that state.
     */
    private var normalBorder = ScreenComposables.createRoundedBackground(context, ColorResources.po_border_default)
    private var errorBorder = ScreenComposables.createRoundedBackground(context, ColorResources.po_text_error)
    private var textColor = context.getColor(ColorResources.po_text_primary)
    private var errorColor = context.getColor(ColorResources.po_text_error)
    private var actionListener: SelectionListener? = null

    init {
        // Inflating through the input theme wrapper gives the inflated children that theme's
        // attributes; they are attached directly to this layout.
        val ctx = ContextThemeWrapper(context, StyleResources.Theme_ProcessOut_Default_Input)
        LayoutInflater.from(ctx).inflate(LayoutResources.po_text_input, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        titleView = findViewById(IdResources.po_title)
        editText = findViewById(IdResources.po_edit_text)
        errorView = findViewById(IdResources.po_error_message)
        styleParameter?.normal?.field?.let {
            normalBorder = ScreenComposables.createStyledBackground(context, it)
            textColor = it.controlsTintColor
        }
        styleParameter?.error?.field?.let {
            errorBorder = ScreenComposables.createStyledBackground(context, it)
            errorColor = it.controlsTintColor
        }
        // Posting moves the cursor to the end only after the focus event has been handled.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) editText.post {
                editText.setSelection(editText.length())
            }
        }
        // For the phone kind only, the plus filter replaces any existing filters and the platform
        // formatter reformats the number while it is typed.
        if (inputParameter?.parameter?.a() == PONativeAlternativePaymentMethodParameter.a_2.PHONE) {
            editText.filters = arrayOf<InputFilter>(PhoneInputFilter(this))
            editText.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        }
        // These two helpers are added for every kind, after the phone-specific ones.
        editText.addTextChangedListener(TextWatcherHandler(7, this))
        editText.setOnEditorActionListener(EditorActionHandler(2, this))
        // Takes the id from the parameter when present, otherwise generates a fresh one so the
        // view still has an id.
        id = inputParameter?.viewId ?: View.generateViewId()
        inputParameter?.let {
            it.parameter.let { field ->
                titleView.text = field.e
                editText.id = it.fieldId
                editText.hint = it.hint
                // Any kind not listed here falls back to TYPE_NULL.
                val type = when (field.a()) {
                    PONativeAlternativePaymentMethodParameter.a_2.NUMERIC ->
                        InputType.TYPE_CLASS_NUMBER

                    PONativeAlternativePaymentMethodParameter.a_2.PHONE ->
                        InputType.TYPE_CLASS_PHONE

                    PONativeAlternativePaymentMethodParameter.a_2.EMAIL ->
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                    PONativeAlternativePaymentMethodParameter.a_2.TEXT ->
                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT

                    else -> InputType.TYPE_NULL
                }
                editText.inputType = type
                // Without a keyboard action, the IME options and forward focus target stay as the
                // layout defined them.
                it.keyboardAction?.let { action ->
                    editText.imeOptions = action.imeOptions
                    editText.nextFocusForwardId = action.nextFocusForwardId
                }
                // Set after the input type and filters, so the starting text passes the phone
                // filter and the cursor ends up after it.
                value = it.value
            }
        }
        // Called directly rather than through setState, because that method's equality check would
        // skip the starting state.
        applyState(state)
    }

    override fun setOutline(action: LambdaDispatcher) {
        inputListener = action
    }

    override fun setFormat(action: FormatListener) {
        secondaryListener = action
    }

    override fun clear() {
        // Focus is requested only when the field is not already focused, so a focused field keeps
        // its cursor where it is.
        if (!editText.isFocused) editText.requestFocusSafely()
    }

    override fun setSelection(action: SelectionListener) {
        actionListener = action
    }

    override fun setState(state: ViewState) {
        if (this.state == state) return
        applyState(state)
    }

    var value: String
        get() = editText.text.toString()
        set(value) {
            editText.setText(value, TextView.BufferType.EDITABLE)
            editText.setSelection(editText.length())
        }

    private fun applyState(newState: ViewState) {
        when (newState) {
            is DefaultState -> {
                styleParameter?.normal?.let {
                    applyStyle(it)
                }
                editText.isEnabled = newState.editable
                editText.background = normalBorder
                val h = textColor
                // An alpha of 95 out of 255 makes the selection highlight a translucent copy of
                // the text colour, roughly 37 percent opaque.
                editText.highlightColor = ColorUtils.setAlphaComponent(h, 95)
                editText.tintTextSelectionColors(h)
                errorView.text = ""
                errorView.visibility = INVISIBLE
            }

            is ErrorState -> {
                styleParameter?.error?.let {
                    applyStyle(it)
                }
                // Editing is switched on here regardless of the editable flag of any earlier
                // default state.
                editText.isEnabled = true
                editText.background = errorBorder
                val h = errorColor
                editText.highlightColor = ColorUtils.setAlphaComponent(h, 95)
                editText.tintTextSelectionColors(h)
                errorView.text = newState.message
                errorView.visibility = VISIBLE
            }
        }
        // Recorded after styling, so later setState calls compare against the state currently
        // shown.
        state = newState
    }

    /**
     * Restyles the title, field text, hint colour and error text; the borders and highlight colour
     * are set separately by applyState.
     */
    private fun applyStyle(style: InputStateStyle) {
        titleView.applyTextStyle(style.title)
        style.field.let { field ->
            editText.applyTextStyle(field.text)
            editText.setHintTextColor(field.hintTextColor)
        }
        errorView.applyTextStyle(style.description)
    }
}
