package com.jalnerio.design.system.widget.textfield.creditcard

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.internal.measurement.O1_2
import compose.Holder
import app.collections3.ComposableLambdaFactory
import designsystem.R
import runtime.Composables
import runtime.GroupComposer
import runtime.ObservableValue
import runtime.StatePolicies
import theme.R as ThemeR
import ui.CreditCardTextField
import app.ui.CreditCardTextFieldUiState

/**
 * Compose-backed card number field. Every property and listener is kept in observable state, so
 * changing one redraws the field.
 */
class CreditCardInputLayout(
    context: Context,
    attrs: AttributeSet?
) : Holder(context, attrs, ThemeR.attr.textInputStyle) {

    /**
     * Setting a message also sets isError, and clearing it to null turns the error off.
     */
    var errorMessage: String? = null
        set(value) {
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

    /**
     * The listener is kept inside observable state rather than a plain field, so replacing it
     * after the field is drawn reaches the text field.
     */
    private var onValueChange: (String) -> Unit
        get() = _onValueChange.value as (String) -> Unit
        set(value) {
            _onValueChange.value = value
        }

    private val _onValueChange: ObservableValue = Composables.stateOf(
        { _: String -> },
        StatePolicies.structural
    )

    fun setValueChangeListener(action: (String) -> Unit) {
        this.onValueChange = action
    }

    private var onNext: () -> Unit
        get() = _onNext.value as () -> Unit
        set(value) {
            _onNext.value = value
        }

    private val _onNext: ObservableValue = Composables.stateOf(
        {},
        StatePolicies.structural
    )

    fun setNextListener(action: () -> Unit) {
        this.onNext = action
    }

    private var onFocusIsLost: () -> Unit
        get() = _onFocusIsLost.value as () -> Unit
        set(value) {
            _onFocusIsLost.value = value
        }

    private val _onFocusIsLost: ObservableValue = Composables.stateOf(
        {},
        StatePolicies.structural
    )

    fun setFocusIsLostListener(action: () -> Unit) {
        this.onFocusIsLost = action
    }

    private var state: CreditCardTextFieldUiState
        get() = _state.value as CreditCardTextFieldUiState
        set(value) {
            _state.value = value
        }

    /**
     * Structural policy means that assigning a state equal to the current one does not trigger a
     * redraw.
     */
    private val _state: ObservableValue = Composables.stateOf(
        CreditCardTextFieldUiState(
            value = "",
            hint = "",
            trailingIcon = null,
            helperMessage = null,
            isError = false
        ),
        StatePolicies.structural
    )

    init {
        val attributesSet = context.obtainStyledAttributes(
            attrs,
            R.styleable.CreditCardInputLayout,
            ThemeR.attr.textInputStyle,
            0
        )
        // A missing text or hint becomes an empty string. A missing helperText leaves the error
        // message null, so isError stays false even when a message is present.
        state = state.copy(
            value = attributesSet.getString(R.styleable.CreditCardInputLayout_android_text) ?: "",
            hint = attributesSet.getString(R.styleable.CreditCardInputLayout_android_hint) ?: "",
            helperMessage = attributesSet.getString(R.styleable.CreditCardInputLayout_helperText)
        )
        // The typed array must be recycled once it has been read.
        attributesSet.recycle()
    }

    override fun content(composer: GroupComposer, changed: Int) {
        composer.startGroup(-1948727250)
        O1_2.e(
            null,
            ComposableLambdaFactory.create(-650046650, composer, { innerComposer: GroupComposer, _: Int ->
                CreditCardTextField(state, onValueChange, onNext, onFocusIsLost, innerComposer, 0)
            }),
            composer,
            48,
            1
        )
        composer.endGroup(false)
    }
}
