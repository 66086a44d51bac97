/*
 * Hosts a Compose credit card text field inside the View system. Its UI state and its three
 * callbacks are held in MutableState, so any setter call recomposes the field. init fills the
 * value, hint and helper text from XML attributes. errorMessage and trailingIcon then edit that
 * state through copy, and Content reads the state and callbacks during composition to draw
 * CreditCardTextField.
 */
package com.jalnerio.design.system.widget.textfield.creditcard

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.internal.measurement.O1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.AbstractComposeView
import designsystem.R
import theme.R as ThemeR
import ui.CreditCardTextField
import app.ui.CreditCardTextFieldUiState

class CreditCardInputLayout(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs, ThemeR.attr.textInputStyle) {

    var errorMessage: String? = null
        set(value) {
            // A non-null message both shows as the helper text and flags the error. Null clears
            // both, including any helper text read from XML.
            state = state.copy(
                helperMessage = value,
                isError = value != null
            )
            field = value
        }

    var trailingIcon: Int? = null
        set(value) {
            state = state.copy(
                trailingIcon = value
            )
            field = value
        }

    private var onValueChange: (String) -> Unit
        get() = _onValueChange.value as (String) -> Unit
        set(value) {
            _onValueChange.value = value
        }

    /**
     * Each callback lives in state so that a replaced listener reaches the composed field. Lambdas
     * compare by identity, so only a different lambda instance counts as a change.
     */
    private val _onValueChange: MutableState<Any?> = mutableStateOf(
        { _: String -> },
        structuralEqualityPolicy()
    )

    fun setValueChangeListener(action: (String) -> Unit) {
        this.onValueChange = action
    }

    private var onNext: () -> Unit
        get() = _onNext.value as () -> Unit
        set(value) {
            _onNext.value = value
        }

    private val _onNext: MutableState<Any?> = mutableStateOf(
        {},
        structuralEqualityPolicy()
    )

    fun setNextListener(action: () -> Unit) {
        this.onNext = action
    }

    private var onFocusIsLost: () -> Unit
        get() = _onFocusIsLost.value as () -> Unit
        set(value) {
            _onFocusIsLost.value = value
        }

    private val _onFocusIsLost: MutableState<Any?> = mutableStateOf(
        {},
        structuralEqualityPolicy()
    )

    fun setFocusIsLostListener(action: () -> Unit) {
        this.onFocusIsLost = action
    }

    /**
     * This is the typed view over _state. Only this setter writes _state, which keeps the
     * unchecked cast in the getter valid.
     */
    private var state: CreditCardTextFieldUiState
        get() = _state.value as CreditCardTextFieldUiState
        set(value) {
            _state.value = value
        }

    private val _state: MutableState<Any?> = mutableStateOf(
        CreditCardTextFieldUiState(
            value = "",
            hint = "",
            trailingIcon = null,
            helperMessage = null,
            isError = false
        ),
        structuralEqualityPolicy()
    )

    init {
        val attributesSet = context.obtainStyledAttributes(
            attrs,
            R.styleable.CreditCardInputLayout,
            ThemeR.attr.textInputStyle,
            0
        )
        // A missing text or hint falls back to an empty string, while a missing helperText stays
        // null.
        state = state.copy(
            value = attributesSet.getString(R.styleable.CreditCardInputLayout_android_text) ?: "",
            hint = attributesSet.getString(R.styleable.CreditCardInputLayout_android_hint) ?: "",
            helperMessage = attributesSet.getString(R.styleable.CreditCardInputLayout_helperText)
        )
        // The TypedArray must be released once the reads are done and must not be used afterwards.
        attributesSet.recycle()
    }

    @Composable
    override fun Content() {
        O1_2.e(null) {
            CreditCardTextField(state, onValueChange, onNext, onFocusIsLost)
        }
    }
}
