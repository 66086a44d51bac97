/*
 * Hosts the Compose PasswordTextField inside a classic View hierarchy. Every property except
 * onTextChanged is backed by Compose snapshot state, so assigning one from View code recomposes
 * Content with the new value. The constructor reads the label and the indicator message from XML
 * attributes. Content wraps the field in DesignSystemTheme, attaches focusRequester, and passes
 * Next-key and text-change handlers built around this view.
 */
package com.jalnerio.design.system.widget.textfield

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.input.ImeAction
import com.jalnerio.design.system.R
import designtextfield.PasswordTextField
import designtheme.DesignSystemTheme

class PasswordTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AbstractComposeView(context, attrs, 0) {
    @JvmField
    var keyboardHelper: FocusRequester? = null

    /**
     * The field displays whatever this holds. User edits reach the view only through
     * TextChangeHandler.
     */
    private var textState: String by mutableStateOf("")
    var text: String
        get() = textState
        set(value) {
            textState = value
        }

    private var labelState: String? by mutableStateOf<String?>(null)
    var label: String?
        get() = labelState
        set(value) {
            labelState = value
        }

    /**
     * Any non-null value, including an empty string, switches the field into its error appearance;
     * null clears it.
     */
    private var errorState: String? by mutableStateOf<String?>(null)
    var error: String?
        get() = errorState
        set(value) {
            errorState = value
        }

    private var indicatorMessageState: String? by mutableStateOf<String?>(null)
    var indicatorMessage: String?
        get() = indicatorMessageState
        set(value) {
            indicatorMessageState = value
        }
    /**
     * This is a plain property rather than state, so replacing it does not trigger recomposition.
     */
    var onTextChanged: (String) -> Unit = {}

    private var imeActionState: ImeAction by mutableStateOf(ImeAction.Default)
    var imeAction: ImeAction
        get() = imeActionState
        set(value) {
            imeActionState = value
        }

    /**
     * Attached through the field's modifier, so requesting focus only works once Content has been
     * composed.
     */
    val focusRequester = FocusRequester()

    init {
        // getString returns null for an attribute absent from XML. The typed array is recycled
        // once both values are read.
        context.obtainStyledAttributes(attrs, R.styleable.PasswordTextInputLayout, 0, 0).also {
            indicatorMessage = it.getString(R.styleable.PasswordTextInputLayout_indicatorMessage)
            // The XML hint attribute supplies the label.
            label = it.getString(R.styleable.PasswordTextInputLayout_hint)
            it.recycle()
        }
    }

    @Composable
    override fun Content() {
        DesignSystemTheme {
            PasswordTextField(
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                isError = error != null,
                text = text,
                error = error,
                label = label,
                indicatorMessage = indicatorMessage,
                imeAction = imeAction,
                keyboardActions = KeyboardActions(
                    onNext = ImeNextActionHandler(this@PasswordTextInputLayout)
                ),
                onTextChange = TextChangeHandler(this@PasswordTextInputLayout),
            )
        }
    }
}
